/*
 * Project-level base of the SCM services (GspService, SuService, StService, SaService, TrService,
 * RetailService, PriceService, ZwService and about 290 screen services). On top of ErpService
 * (the logged-in ERP employee and entry) it holds the helpers the services share: lookups of
 * system and role-operation parameters, lot, unit and voucher-type lookups, SQL helpers, the
 * workflow hooks the services override, and the stock, voucher, price and WMS routines of the
 * business core.
 *
 * The bodies of the business-core routines (stock in/out and posting, temporary vouchers, fee and
 * cost records, price history, WMS messages) are not in the checkout. Each of them is declared
 * with the signature its callers use and throws an EOTException naming itself, so a screen that
 * reaches one reports it instead of silently skipping the bookkeeping.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.workflow.Page;
import com.meldavan.scm.gsp.constant.GSPStartFlag;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.util.info.GSPPhysicQualityCheckData;
import com.meldavan.scm.pub.util.info.Reject;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.pub.inf.order.out.service.WmsShortInfo;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.zw.cert.domain.Cert;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.transaction.PlatformTransactionManager;

public abstract class PubService extends ErpService {
	private Logger logger = LoggerFactory.getLogger(PubService.class);

	/** putaway flag of a stock-in detail taken off the shelf again */
	public static final Long PUTAWAYFLAG_DOWN = Long.valueOf(0L);

	/** server settings, read once (the gjterpjdbc.* pool, the WMS address) */
	private static Properties serverProperties;

	@Autowired
	@Qualifier("transactionManager")
	private PlatformTransactionManager tx;

	/** Activiti services, for services that work on tasks and history directly; null without an engine */
	@Autowired(required = false)
	protected TaskService taskService;
	@Autowired(required = false)
	protected RuntimeService runtimeService;
	@Autowired(required = false)
	protected HistoryService historyService;

	/** the platform's entity-less DAO, for services that have no DAO bean of their own */
	@Autowired
	@Qualifier("eotPlatformDao")
	private EOTDao pubDao;

	/**
	 * Services override this with their own DAO bean; those without one (GspRollbackImpl) run
	 * their SQL and lookups through the platform's generic DAO.
	 */
	public EOTDao getDao() {
		return pubDao;
	}

	/**
	 * The transaction manager, for services that commit row by row (ErpInfService.execute).
	 */
	public PlatformTransactionManager getTx() {
		return tx;
	}

	/**
	 * The server settings file (server.properties on the class path).
	 */
	public Properties getProperties() {
		synchronized (PubService.class) {
			if (serverProperties == null) {
				Properties p = new Properties();
				try {
					InputStream in = PubService.class.getClassLoader().getResourceAsStream("server.properties");
					if (in != null) {
						try {
							p.load(in);
						} finally {
							in.close();
						}
					}
				} catch (Exception e) {
					logger.error("reading server.properties failed", e);
				}
				serverProperties = p;
			}
			return serverProperties;
		}
	}

	/**
	 * Address of the WMS web service (setting wms.url).
	 */
	public String getDefaultWmsPath() {
		return getProperties().getProperty("wms.url");
	}

	// ---- logged-in user ----

	public Long getServerUserid() {
		EmployeeOfPlat user = getUser();
		return user == null ? null : user.getEmployeeId();
	}

	public Long getServerSubsystemid() {
		return getSubsystemid();
	}

	// ---- parameters ----

	/**
	 * True when GSP control is switched on for the current entry (subsystem parameter GSPSTARTED = 1).
	 */
	public boolean gspStarted() {
		try {
			return GSPStartFlag.GSP_STARTED_YES.equals(getSubSysParam(getSubsystemid(), GSPStartFlag.GSP_STARTED_KEY));
		} catch (Exception e) {
			logger.error("reading " + GSPStartFlag.GSP_STARTED_KEY + " failed", e);
			return false;
		}
	}

	/**
	 * Value of the entry's configuration row (ConfigSet) with this keyword, null when there is none.
	 */
	public String getSysParaConfig(Long entryid, String keyword) throws Exception {
		if (ObjectHelper.isNULL(keyword) || entryid == null) {
			return null;
		}
		Map params = new HashMap();
		params.put("keyword", keyword);
		params.put("entryid", entryid);
		List list = getDao().executeHqlSelect(
				"from " + ConfigSet.class.getName() + " as model where model.keyword like :keyword and model.entryid = :entryid", params);
		if (ObjectHelper.isNULL(list)) {
			return null;
		}
		return ((ConfigSet) list.get(0)).getValue();
	}

	/**
	 * Value granted to a role for a parameter of a form (EOT_SUBSYSTEM_ROLE_OP_PARAMS) in the current
	 * entry, null when none is granted.
	 */
	public String getRoleOpParams(String tableformid, String paramName, Long roleid) throws Exception {
		Map params = new HashMap();
		params.put("tableformid", tableformid);
		params.put("paramname", paramName);
		params.put("roleid", roleid);
		params.put("subsystemid", getSubsystemid());
		List list = getDao().executeSelect("select a.value from eot_subsystem_role_op_params a"
				+ " where a.tableformid = :tableformid and a.paramname = :paramname"
				+ " and a.roleid = :roleid and a.subsystemid = :subsystemid", params);
		if (ObjectHelper.isNULL(list)) {
			return null;
		}
		return getMapValueToString((Map) list.get(0), "value");
	}

	/**
	 * Rows (with column value) of a form parameter granted to any role of the employee in the entry.
	 */
	public List getFinalRoleOpParams(String employeeid, String subsystemid, String tableformid, String paramName)
			throws Exception {
		Map params = new HashMap();
		params.put("employeeid", stringToLong(employeeid));
		params.put("subsystemid", stringToLong(subsystemid));
		params.put("tableformid", tableformid);
		params.put("paramname", paramName);
		return getDao().executeSelect("select a.* from eot_subsystem_role_op_params a, eot_emp_grant_dtl g"
				+ " where a.roleid = g.roleid and g.employeeid = :employeeid and a.subsystemid = :subsystemid"
				+ " and a.tableformid = :tableformid and a.paramname = :paramname order by a.roleid", params);
	}

	// ---- lookups ----

	/**
	 * Reads the row with a row lock (select ... for update).
	 */
	public EOTEntity findByPKWithLock(Class<? extends EOTEntity> domainClass, String pkName, Object pkValue) {
		return (EOTEntity) getDao().findByPKWithLock(domainClass, pkName, pkValue);
	}

	/**
	 * Warehouse of a storage (its Storage row), null when the storage is unknown.
	 */
	public Long getWarehidByStroageid(Long storageid) throws Exception {
		Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		return storage == null ? null : storage.getWarehid();
	}

	/**
	 * Lots of a goods with this lot number; null when there is none.
	 */
	public List<LotNumber> findLot(String lotno, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("lotno", lotno);
		params.put("goodsid", goodsid);
		List<LotNumber> list = getDao().executeHqlSelect("from " + LotNumber.class.getName()
				+ " as model where model.lotno = :lotno and model.goodsid = :goodsid", params);
		return ObjectHelper.isNULL(list) ? null : list;
	}

	/**
	 * The base unit (baseflag 1) of a goods; an EOTException when it is not set.
	 */
	public GoodsUnit getGoodsBaseUnitByGoodsid(Long goodsid) throws Exception {
		if (goodsid == null) {
			return null;
		}
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List list = getDao().executeHqlSelect("from " + GoodsUnit.class.getName()
				+ " as model where model.goodsid = :goodsid and model.baseflag = 1", params);
		if (ObjectHelper.isNULL(list)) {
			throw new EOTException("失败原因：\n货品(" + goodsid + ")，请设置货品基本单位！");
		}
		return (GoodsUnit) list.get(0);
	}

	/**
	 * The voucher type of the entry for a business type; an EOTException when none is defined.
	 */
	public CertType getCertType(Entry entry, Long busitype) throws Exception {
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("busitype", busitype);
		List list = getDao().executeHqlSelect("from " + CertType.class.getName()
				+ " as model where model.entryid = :entryid and model.busitype = :busitype", params);
		if (ObjectHelper.isNULL(list)) {
			throw new EOTException("没有定义业务类型为" + busitype + "的凭证类型");
		}
		return (CertType) list.get(0);
	}

	/**
	 * True when the table already holds a row matching the where clause.
	 */
	public boolean getSameDataFlag(String tableName, String wheres) throws Exception {
		String sql = "select count(*) cnt from " + tableName
				+ (ObjectHelper.isNULL(wheres) ? "" : " where " + wheres);
		List list = getDao().executeSelect(sql);
		if (ObjectHelper.isNULL(list)) {
			return false;
		}
		Object cnt = getMapValue((Map) list.get(0), "cnt");
		return cnt != null && new BigDecimal(cnt.toString()).signum() > 0;
	}

	// ---- SQL helpers ----

	private NamedParameterJdbcTemplate getJdbc() {
		return new NamedParameterJdbcTemplate(SessionFactoryUtils.getDataSource(getDao().getSessionFactory()));
	}

	/**
	 * Runs one SQL statement with named parameters once for each bean, taking the parameter values
	 * from the bean properties of the same name.
	 */
	public void executeBatchUpdate(String sql, Object[] beans) throws Exception {
		if (beans == null) {
			return;
		}
		getDao().flush();
		MapSqlParameterSource[] batch = new MapSqlParameterSource[beans.length];
		for (int i = 0; i < beans.length; i++) {
			MapSqlParameterSource source = new MapSqlParameterSource();
			if (beans[i] instanceof Map) {
				source.addValues((Map) beans[i]);
			} else {
				BeanWrapper bw = PropertyAccessorFactory.forBeanPropertyAccess(beans[i]);
				for (java.beans.PropertyDescriptor pd : bw.getPropertyDescriptors()) {
					if (bw.isReadableProperty(pd.getName())) {
						source.addValue(pd.getName(), bw.getPropertyValue(pd.getName()));
					}
				}
			}
			batch[i] = source;
		}
		getJdbc().batchUpdate(sql, batch);
	}

	/**
	 * Rows of a SQL select with named parameters, as maps of column to value.
	 */
	public List<Map<String, Object>> selectForList(String sql, Map params) throws Exception {
		return getDao().executeSelect(sql, params);
	}

	/**
	 * Rows of a SQL select with named parameters, each mapped to the given class.
	 */
	public List selectForObjList(String sql, Map params, Class cls) throws Exception {
		return getDao().executeSelect(sql, params, cls);
	}


	/**
	 * Rows of a SQL select with named parameters, each built by the row mapper.
	 */
	public List selectForObjList(String sql, Map params, RowMapper rowMapper) {
		try {
			getDao().flush();
		} catch (Exception e) {
			throw new EOTException(e.getMessage(), e);
		}
		return getJdbc().query(sql, params == null ? new HashMap() : params, rowMapper);
	}

	// ---- small calculations ----

	/**
	 * Profit of a line over the checked price: (unitprice - examprice) * goodsqty.
	 */
	public BigDecimal getExamprofit(BigDecimal examprice, BigDecimal unitprice, BigDecimal goodsqty) {
		if (examprice == null || unitprice == null || goodsqty == null) {
			return null;
		}
		return unitprice.subtract(examprice).multiply(goodsqty);
	}

	/**
	 * 1 when the quantity is whole packages of packsize, 2 when it has scattered pieces.
	 */
	public Long checkGoodsunitflag(BigDecimal goodsqty, BigDecimal packsize) {
		if (goodsqty == null || packsize == null || packsize.signum() == 0) {
			return Long.valueOf(2L);
		}
		return goodsqty.remainder(packsize).signum() == 0 ? Long.valueOf(1L) : Long.valueOf(2L);
	}

	// ---- mail ----

	/**
	 * Sends a mail through the SMTP host with authentication; files are attached. Returns "success"
	 * or the reason of the failure.
	 */
	public String sendMail(String user, String password, String host, String from, String[] to, String subject,
			String content, List<File> files) {
		try {
			Properties props = new Properties();
			props.put("mail.smtp.host", host);
			props.put("mail.smtp.auth", "true");
			final String fUser = user;
			final String fPassword = password;
			Session session = Session.getInstance(props, new javax.mail.Authenticator() {
				protected javax.mail.PasswordAuthentication getPasswordAuthentication() {
					return new javax.mail.PasswordAuthentication(fUser, fPassword);
				}
			});
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			InternetAddress[] recipients = new InternetAddress[to.length];
			for (int i = 0; i < to.length; i++) {
				recipients[i] = new InternetAddress(to[i]);
			}
			message.setRecipients(Message.RecipientType.TO, recipients);
			message.setSubject(subject, "UTF-8");
			Multipart multipart = new MimeMultipart();
			MimeBodyPart text = new MimeBodyPart();
			text.setContent(content, "text/html;charset=UTF-8");
			multipart.addBodyPart(text);
			if (files != null) {
				for (File file : files) {
					MimeBodyPart part = new MimeBodyPart();
					part.setDataHandler(new DataHandler(new FileDataSource(file)));
					part.setFileName(MimeUtility.encodeText(file.getName()));
					multipart.addBodyPart(part);
				}
			}
			message.setContent(multipart);
			message.setSentDate(new Date());
			Transport.send(message);
			return "success";
		} catch (Exception e) {
			logger.error("sending mail failed", e);
			return e.getMessage();
		}
	}

	/**
	 * Marks the rows of a table matching the where clause as printed: the flag column set to 1 and
	 * the date column, when named, to the database time.
	 */
	public void updateFinishPrint(String tablename, String sqlrules, String printflagcolumn, String printdatecolumn)
			throws Exception {
		if (ObjectHelper.isNULL(tablename) || ObjectHelper.isNULL(printflagcolumn)) {
			return;
		}
		String sql = "update " + tablename + " set " + printflagcolumn + " = 1"
				+ (ObjectHelper.isNULL(printdatecolumn) ? "" : ", " + printdatecolumn + " = sysdate")
				+ (ObjectHelper.isNULL(sqlrules) ? "" : " where " + sqlrules);
		getDao().executeUpdate(sql);
	}

	/**
	 * Password rules that apply to an employee (length, complexity, validity); the rule store is not
	 * in the checkout.
	 */
	public Map getPasswdRules(Long employeeid) throws Exception {
		throw notInCheckout("getPasswdRules");
	}

	/**
	 * Sign-in of an employee at a service that keeps attendance; services that do override it.
	 */
	public void sign(Employee employee) throws Exception {
		throw new EOTException(getClass().getSimpleName() + " keeps no sign-in records");
	}

	// ---- document operations the screens' actions call; services that offer one override it ----

	private EOTException noOperation(String operation) {
		return new EOTException(getClass().getSimpleName() + " offers no operation " + operation);
	}



	public EOTEntity cancelCheck(EOTEntity entity) throws Exception {
		throw noOperation("cancelCheck");
	}

	public EOTEntity doAction(EOTEntity entity, String type) throws Exception {
		throw noOperation("doAction");
	}

	public EOTEntity invalid(EOTEntity entity) throws Exception {
		throw noOperation("invalid");
	}

	// ---- workflow hooks (overridden by the services) ----

	/**
	 * Called before a document is sent for approval; false stops the start.
	 */
	protected boolean doBeforeWfStart(EOTEntity entity) {
		return true;
	}

	/**
	 * Whether the document needs approval at all.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		return true;
	}

	/**
	 * Whether the current user may approve the task.
	 */
	public boolean checkCanApp(EOTEntity entity, Task task, Map variables) throws Exception {
		return true;
	}

	/**
	 * Called after an approval step with the step's result; the base does nothing.
	 */
	protected void doAfterApp(EOTEntity entity, Task task, Map<String, Object> variables, String wf_method)
			throws Exception {
	}

	/**
	 * Called after an approval step to run the business action it triggers; the base does nothing.
	 */
	protected void doActionAfterApp(EOTEntity entity, Task task, Map<String, Object> variables, String wf_method) {
	}

	/**
	 * Called when the process of a document ends; marks the document finished.
	 */
	protected void wf_stoped(EOTEntity entity) {
		entity.setWf_status(EOTConstant.WF_STATUS_FINISHED);
		getDao().update(entity);
	}

	protected void setWfStatusToExecuting(EOTEntity entity) {
		entity.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
		getDao().update(entity);
	}

	protected void setWfStatusToReject(EOTEntity entity) {
		entity.setWf_status(EOTConstant.WF_STATUS_REJECTED);
		getDao().update(entity);
	}

	/**
	 * True when the WMS interface is switched on for the entry (sys_npbusi_config keyword
	 * StartWmsService = 1); a null entry means the logged-in user's entry. Off when the setting is
	 * missing or cannot be read.
	 */
	protected boolean wmsStarted(Long entryid) {
		if (entryid == null) {
			Entry entry = getErpServerEntry();
			entryid = entry == null ? null : entry.getEntryid();
		}
		if (entryid == null) {
			return false;
		}
		try {
			Map params = new HashMap();
			params.put("entryid", entryid);
			List list = getDao().executeSelect("select nvl(value,0) value from sys_npbusi_config t"
					+ " where t.keyword = 'StartWmsService' and t.entryid = :entryid", params);
			return !ObjectHelper.isNULL(list) && "1".equals(getMapValueToString((Map) list.get(0), "value"));
		} catch (Exception e) {
			logger.warn("reading StartWmsService failed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Whether a storage hands its stock work to the WMS: the WMS interface is on for the storage's
	 * entry and the storage is marked as a WMS storage (wmsflag 1).
	 */
	protected boolean storageUsesWms(Long storageid) {
		Storage storage = storageid == null ? null : (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		return storage != null && Long.valueOf(1L).equals(storage.getWmsflag()) && wmsStarted(storage.getEntryid());
	}

	// ---- business core: bodies not in the checkout ----

	/**
	 * The error a business-core routine raises: its body is not part of this checkout.
	 */
	protected EOTException notInCheckout(String routine) {
		return new EOTException("PubService." + routine + ": this routine of the business core is not in the program yet");
	}

	public List<EOTEntity> findTodoTasksByKey(EntityProperty property, String employeeid, String subsystemid, Page page,
			int[] pageParams, String executionId) throws Exception {
		return new WfTodoHelper(this).findTodoTasksByKey(property, employeeid, subsystemid, page, pageParams, executionId);
	}

	// stock records: temporary in/out records, posting, positions, quantities
	public IORecordTmp genstout(Long comefrom, Long sourceid) throws Exception {
		return new StockCoreHelper(this).genstout(comefrom, sourceid);
	}

	public IORecord genstin(StinInfo stin) throws Exception {
		return new StockCoreHelper(this).genstin(stin);
	}

	public Long genstin(Long comefrom, Long sourceid) throws Exception {
		return new StockCoreHelper(this).genstin(comefrom, sourceid);
	}

	public void delstout(Long comefrom, Long sourceid) throws Exception {
		new StockCoreHelper(this).delstout(comefrom, sourceid);
	}

	public void delstin(Long comefrom, Long sourceid) throws Exception {
		new StockCoreHelper(this).delstin(comefrom, sourceid);
	}

	public boolean deleteTmpStInOut(Long comefrom, Long sourceid) throws Exception {
		delstout(comefrom, sourceid);
		delAdjustTmp(comefrom, sourceid);
		return true;
	}

	public boolean fix(IORecordTmp iorecordtmp, Employee employee, String wheres) throws Exception {
		return new StockCoreHelper(this).fix(iorecordtmp, wheres);
	}

	public void keepin(IORecord iorecord, boolean autoPutaway, Employee employee) throws Exception {
		new StockCoreHelper(this).keepin(iorecord, autoPutaway, employee);
	}

	public void putaway(IORecordDetail iodtl, Employee employee) throws Exception {
		// shelving done: the detail is up; with every detail up the stock-in is kept
		iodtl.setPutawayflag(1L);
		getDao().update(iodtl);
		IORecord ioRecord = (IORecord) getDao().findByPK(IORecord.class, "inoutid", iodtl.getInoutid());
		if (ioRecord != null && !Long.valueOf(2L).equals(ioRecord.getUsestatus())) {
			List<IORecordDetail> iodtls = getDao().findByProperty(IORecordDetail.class, "inoutid", iodtl.getInoutid());
			for (IORecordDetail dtl : iodtls) {
				if (!Long.valueOf(1L).equals(dtl.getPutawayflag())) {
					return;
				}
			}
			keepin(ioRecord, true, employee);
		}
	}

	public void updateputawayflag(Long putawayflag, IORecordDetail iodtl) throws Exception {
		// the stock-in line's putaway state (1 put on the shelf, PUTAWAYFLAG_DOWN taken off again)
		IORecordDetail dtl = iodtl.getIodtlid() == null ? iodtl
				: (IORecordDetail) getDao().findByPKWithLock(IORecordDetail.class, "iodtlid", iodtl.getIodtlid());
		dtl.setPutawayflag(putawayflag);
		getDao().update(dtl);
		iodtl.setPutawayflag(putawayflag);
	}

	public boolean isAllPutAwayOrNot(Long putawayflag, List<IORecordDetail> iodtls) throws Exception {
		// whether every line of the stock-in record is in this putaway state; a line never put away counts as down
		for (IORecordDetail dtl : iodtls) {
			Long flag = dtl.getPutawayflag() == null ? PUTAWAYFLAG_DOWN : dtl.getPutawayflag();
			if (!flag.equals(putawayflag)) {
				return false;
			}
		}
		return true;
	}

	public void checkStiodocOther(boolean flag, IORecord ioRecord) throws Exception {
		new StockMoveHelper(this).checkStiodocOther(flag, ioRecord);
	}

	public void checkStioStatus(boolean flag, IORecord ioRecord) throws Exception {
		new StockMoveHelper(this).checkStioStatus(flag, ioRecord);
	}

	public void unkeepin(Long inoutid) throws Exception {
		new StockCoreHelper(this).unkeepin(inoutid);
	}

	public void keepout(IORecordTmp iorecordtmp, Employee employee) throws Exception {
		new StockCoreHelper(this).keepout(iorecordtmp, employee);
	}

	public void keepOutTr(TrOrderDetail trdtl, Employee employee) throws Exception {
		new StockCoreHelper(this).keepOutTr(trdtl, employee);
	}

	public int fixTrdtl(TrOrderDetail trdtl, StringBuffer message, Employee employee, String batchid) throws Exception {
		return new StockCoreHelper(this).fixTrdtl(trdtl, message, employee, batchid);
	}

	public TrOrder gentr(Long comefrom, Long sourceid, Employee employee) throws Exception {
		return new StockCoreHelper(this).gentr(comefrom, sourceid, employee);
	}

	public void deltr(Long comefrom, Long sourceid) throws Exception {
		// takes back the dispatch orders made for the document (as SuBackDocService.deltr): its temporary out
		// records leave their dispatch details, which go with the order; refused once any out record is posted
		Map<String, Object> keys = new HashMap<String, Object>();
		keys.put("sourcetable", getsourcetable(comefrom));
		keys.put("sourceid", sourceid);
		List<TrOrder> orders = getDao().findByParamMapWithLock(TrOrder.class, keys);
		for (TrOrder order : orders) {
			List<TrOrderDetail> dtls = getDao().findByPropertyWithLock(TrOrderDetail.class, "trid", order.getTrid());
			for (TrOrderDetail dtl : dtls) {
				List<IORecord> outs = getDao().findByProperty(IORecord.class, "trdtlid", dtl.getTrdtlid());
				for (IORecord out : outs) {
					if (com.meldavan.scm.pub.constant.IORecordConstant.USESTATUS_RE.equals(out.getUsestatus())) {
						throw new EOTException("调度细单" + dtl.getTrdtlid() + "的出库单" + out.getInoutid() + "已经记账，不能删除调度单！");
					}
				}
				List<IORecordTmp> tmps = getDao().findByPropertyWithLock(IORecordTmp.class, "trdtlid", dtl.getTrdtlid());
				for (IORecordTmp tmp : tmps) {
					tmp.setTrdtlid(null);
					tmp.setPreparestatus(null);
					getDao().update(tmp);
				}
				getDao().delete(dtl);
			}
			getDao().delete(order);
		}
	}

	public void genAfterFixOut(Employee employee, TrOrderDetail trdtl, Long autoPickorder) throws Exception {
		// the out records of the fixed dispatch detail (pick orders are the WMS's work, not made here)
		new StockCoreHelper(this).genAfterFixOut(employee, trdtl);
	}

	public void aotufix(SalesShipping salesShipping, SalesShippingDtl salesShippingDtl) throws Exception {
		// the sales line's temporary out record, fixed against the stock at once
		IORecordTmp iodoctmp = genstout(com.meldavan.scm.pub.constant.ComeFrom.SA, salesShippingDtl.getSalesdtlid());
		if (!fix(iodoctmp, getErpServerUser(), "")) {
			throw new EOTException("库存不足，请修改销售数量！可能因为有批次限销控制或者没有定义缺省散件移位货位！");
		}
	}

	public void createFixOrNotfix(BigDecimal goodsqty, Long goodsid, Long goodsdtlid, Long storageid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, Long type) throws Exception {
		new StockCoreHelper(this).createFixOrNotfix(goodsqty, goodsid, goodsdtlid, storageid, batchid, lotid, posid,
				goodsstatusid, type);
	}

	public BigDecimal checkCanSaleQty(Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid) throws Exception {
		return new SaleCheckHelper(this).getCanSaleQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid);
	}

	public boolean checkCanSaleQty(Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty) throws Exception {
		BigDecimal canqty = new SaleCheckHelper(this).getCanSaleQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid,
				goodsstatusid);
		return canqty.compareTo(goodsqty == null ? BigDecimal.ZERO : goodsqty) >= 0;
	}

	public void updateQty(IORecordDetailTmp iodtltmp, ModifyQty modifyqty) throws Exception {
		IORecordTmp doc = (IORecordTmp) getDao().findByPK(IORecordTmp.class, "inoutid", iodtltmp.getInoutid());
		if (doc == null) {
			throw new EOTException("临时出入库细单" + iodtltmp.getIodtlid() + "没有总单！");
		}
		new StockCoreHelper(this).updateQty(doc, iodtltmp, modifyqty);
		// business stock the caller takes for an unfixed detail is handed back when delstout drops it
		if (iodtltmp.getIodtlid() != null && (iodtltmp.getFixflag() == null || iodtltmp.getFixflag().longValue() == 0L)
				&& modifyqty.getModifybusiqty() != null && modifyqty.getModifybusiqty().signum() < 0) {
			iodtltmp.setFixflag(2L);
			getDao().update(iodtltmp);
		}
	}

	public void updateQty(IORecordDetail iodtl, ModifyQty modifyqty) throws Exception {
		IORecord doc = (IORecord) getDao().findByPK(IORecord.class, "inoutid", iodtl.getInoutid());
		if (doc == null) {
			throw new EOTException("出入库细单" + iodtl.getIodtlid() + "没有总单！");
		}
		new StockCoreHelper(this).updateQty(doc, iodtl, modifyqty);
	}

	public void updateQty(StQtyLst stQtyLst, ModifyQty modifyqty, Long type) throws Exception {
		// stQtyLst names the stock row by its key
		new StockCoreHelper(this).updateQty(stQtyLst.getStorageid(), stQtyLst.getGoodsid(), stQtyLst.getGoodsdetailid(),
				stQtyLst.getBatchid(), stQtyLst.getLotid(), stQtyLst.getPosid(), stQtyLst.getGoodsstatusid(), modifyqty);
	}

	public void checkStQtyLst(StQtyLst stQtyLst) throws Exception {
		new StockMoveHelper(this).checkStQtyLst(stQtyLst);
	}

	public void insertMvalter(Long storageid, Long goodsid, Long batchid, Long lotid, Long goodsdtlid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, BigDecimal price, Long comefrom, Long sourceid, Long type,
			Employee employee, boolean flag, Long newposid) throws Exception {
		// price: the stock at that time (timeqty) as the callers pass it; newposid (the callers' inoutid) is not kept
		new StockCoreHelper(this).insertMvalter(storageid, goodsid, batchid, lotid, goodsdtlid, posid, goodsstatusid,
				goodsqty, price, comefrom, sourceid, employee, flag);
	}

	public void insertMvalterzfh(Long storageid, Long goodsid, Long batchid, Long lotid, Long goodsdtlid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, BigDecimal price, Long comefrom, Long sourceid, Long type,
			Employee employee) throws Exception {
		new StockMoveHelper(this).insertMvalterzfh(storageid, goodsid, batchid, lotid, goodsdtlid, posid, goodsstatusid,
				goodsqty, price, comefrom, sourceid, type, employee);
	}

	public void createMvalter(Long storageid, GoodsStateAdjDtl goodsStateAdjDtl, Employee employee) throws Exception {
		new StockCoreHelper(this).createMvalter(storageid, goodsStateAdjDtl, employee);
	}

	public void genMvStin(StMoveItem stMoveItem) throws Exception {
		new StockMoveHelper(this).genMvStin(stMoveItem);
	}

	public void savePos(List list, Long movedtlid, Long goodsunitflag, Long autoSti) throws Exception {
		new StockMoveHelper(this).savePos(list, movedtlid, goodsunitflag, autoSti);
	}

	public void releaseEmptyPos() throws Exception {
		new StockMoveHelper(this).releaseEmptyPos();
	}

	public void genIORecordTmp_StAdjust(Long stadjustdtlid, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty) throws Exception {
		new StockCoreHelper(this).genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid, goodsdtlid, batchid, lotid,
				posid, goodsstatusid, goodsqty);
	}

	public void genIORecordTmp_StProOut(Long getdtlid, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty) throws Exception {
		new StockMoveHelper(this).genIORecordTmp_StProOut(getdtlid, storageid, goodsid, goodsdtlid, batchid, lotid,
				posid, goodsstatusid, goodsqty);
	}

	public void onBeforeNewStadjst(Long storageid, QtyDetailAdjDtl qtyDetailAdjDtl) throws Exception {
		new StockCoreHelper(this).onBeforeNewStadjst(storageid, qtyDetailAdjDtl);
	}

	public void stAdjFromErpResult(Long wmsadjid, String result) throws Exception {
		// the answer to the WMS's adjustment: nothing to answer with the WMS off
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).stAdjFromErpResult(wmsadjid, result);
	}

	public void delAdjustTmp(Long comefrom, Long sourceid) throws Exception {
		new StockCoreHelper(this).delAdjustTmp(comefrom, sourceid);
	}

	public Long getsourcetable(Long comefrom) throws Exception {
		return StockCoreHelper.sourcetable(comefrom);
	}

	public void checkPresStio(Long salesid) throws Exception {
		new StockMoveHelper(this).checkPresStio(salesid);
	}

	public IORecord unprepareIn(IORecord ioRecord) throws Exception {
		return new StockCoreHelper(this).unprepareIn(ioRecord);
	}

	/**
	 * Finishes the put-away of each in/out line for the logged-in user (dosjFin(iodtlid, employeeid)
	 * of DoFinPutInService does it for one line).
	 */
	public void dosjFin(List iodtls) throws Exception {
		Employee employee = getErpServerUser();
		for (Object iodtl : iodtls) {
			putaway((IORecordDetail) iodtl, employee);
		}
	}

	public IORecord doSj(IORecord ioRecord) throws Exception {
		return new ReceiveCoreHelper(this).doSj(ioRecord);
	}

	public void genstinfromrg4Wms(WmsCheckDoc checkDoc) throws Exception {
		new ReceiveCoreHelper(this).genstinfromrg4Wms(checkDoc);
	}

	/**
	 * Default position of a goods in a storage, from the default position setting
	 * (bms_st_mv_pos_goods): the position for whole packages (goodsunitflag 1) or the moving
	 * position for scattered pieces (goodsunitflag 2, the whole-package position when none is
	 * set). Null when the goods has no setting there.
	 */
	public StPos getPosDefault(Long storageid, Long goodsid, Long goodsunitflag) {
		Map params = new HashMap();
		params.put("storageid", storageid);
		params.put("goodsid", goodsid);
		List<GoodsDefaultPosDtl> list;
		try {
			list = getDao().executeHqlSelect("from " + GoodsDefaultPosDtl.class.getName()
					+ " as model where model.storageid = :storageid and model.goodsid = :goodsid"
					+ " and (model.usestatus is null or model.usestatus <> 0)", params);
		} catch (EOTException e) {
			throw e;
		} catch (Exception e) {
			throw new EOTException("读取货品默认货位失败：" + e.getMessage(), e);
		}
		if (ObjectHelper.isNULL(list)) {
			return null;
		}
		GoodsDefaultPosDtl setting = list.get(0);
		Long posid = setting.getPosid();
		if (Long.valueOf(2L).equals(goodsunitflag) && setting.getMvposid() != null) {
			posid = setting.getMvposid();
		}
		return posid == null ? null : (StPos) getDao().findByPK(StPos.class, "posid", posid);
	}

	/**
	 * Default position of a storage (its Storage row's defposid); null when none is set.
	 */
	public Long getdefposid(Long storageid) throws Exception {
		Storage storage = storageid == null ? null : (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		return storage == null ? null : storage.getDefposid();
	}

	// batches, lots, receiving and checking
	public BatchNumber createBatch(Employee employee, Long comefrom, Long sourceid, Long companyid, Long supplyerid,
			Map params, String batchno) throws Exception {
		return new StockCoreHelper(this).createBatch(employee, comefrom, sourceid, companyid, supplyerid, params, batchno);
	}

	public BatchNumber createBatch4Wms(Employee employee, Long comefrom, Long sourceid, Long companyid,
			Long supplyerid, Map params, String batchno) throws Exception {
		return new ReceiveCoreHelper(this).createBatch4Wms(employee, comefrom, sourceid, companyid, supplyerid, params, batchno);
	}

	public Long genNewbatchNumber4SaBack(Long companyid, Long rgtype, Long salerid, Long deptid, String memo,
			Long batchflag, Long batchid, Long supplyerid, Long rgdtlid, String batchno) throws Exception {
		return new SaCoreHelper(this).genNewbatchNumber4SaBack(companyid, rgtype, salerid, deptid, memo, batchflag, batchid, supplyerid, rgdtlid, batchno);
	}

	public CheckDoc genCheckDoc(ReceiveDoc receiveDoc) throws Exception {
		return new ReceiveCoreHelper(this).genCheckDoc(receiveDoc);
	}

	public void genCheckDtl(ReceiveDtl receiveDtl, CheckDoc checkDoc) throws Exception {
		new ReceiveCoreHelper(this).genCheckDtl(receiveDtl, checkDoc);
	}

	public void rg2sj(CheckDoc checkDoc) throws Exception {
		new ReceiveCoreHelper(this).rg2sj(checkDoc);
	}

	public void genRecr(Long goodsid, BigDecimal qty, Long lotid, Long companyid, Long empid, Long sourceid,
			Long entryid) throws Exception {
		// the GSP record of goods refused on receipt (gsp_medicine_reject): the receipt line is the source
		// (sourcetable 0, which backReceive deletes by), the supplier it came from, the receiver as checker
		MedicineReject reject = new MedicineReject();
		reject.setGoodsid(goodsid);
		reject.setGoodsqty(qty);
		reject.setCheckqty(qty);
		reject.setLotid(lotid);
		reject.setFromcompanyid(companyid);
		reject.setCheckmanid(empid);
		reject.setSourcetable(Long.valueOf(0L));
		reject.setSourceid(sourceid);
		reject.setEntryid(entryid);
		reject.setCredate(getServerDate());
		reject.setCheckdate(getServerDate());
		getDao().save(reject);
	}

	public void genUnqualifiedRecord(CheckDoc checkDoc, List<CheckDtl> checkDtlList) throws Exception {
		new GspRecordHelper(this).genUnqualifiedRecord(checkDoc, checkDtlList);
	}

	public void operationWithDtlsWhenConfirm(List<CheckDtl> checkDtlList, Long rgtype) throws Exception {
		new CheckConfirmHelper(this).operationWithDtlsWhenConfirm(checkDtlList, rgtype);
	}

	public void updateSuConDtl(CheckDtl checkDtl, String flag) throws Exception {
		new ReceiveCoreHelper(this).updateSuConDtl(checkDtl, flag);
	}

	public void invalidGSPPhysicQualityCheck(Long comefrom, List<Long> ids) throws Exception {
		new ReceiveCoreHelper(this).invalidGSPPhysicQualityCheck(comefrom, ids);
	}

	public void insertGSPPhysicQualityCheck(List<GSPPhysicQualityCheckData> datas) throws Exception {
		new ReceiveCoreHelper(this).insertGSPPhysicQualityCheck(datas);
	}

	public void insertReject(List<Reject> rejects) throws Exception {
		new ReceiveCoreHelper(this).insertReject(rejects);
	}

	public StLossOrder genLossOrder(Long entryid, String memo) throws Exception {
		return new LossOrderHelper(this).genLossOrder(entryid, memo);
	}

	public StLossOrderDtl genLossOrderDtl(StLossOrder stLossOrder, Long storageid, Long goodsid, Long goodsdtlid,
			Long batchid, Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty, Long costcalcflag,
			BigDecimal costingprice, Long comefrom) throws Exception {
		return new LossOrderHelper(this).genLossOrderDtl(stLossOrder, storageid, goodsid, goodsdtlid, batchid, lotid, posid,
				goodsstatusid, goodsqty, costcalcflag, costingprice, comefrom);
	}

	public void updateLossdtlcounts(StLossOrder stLossOrder, String type) throws Exception {
		new LossOrderHelper(this).updateLossdtlcounts(stLossOrder, type);
	}

	public SuBackDoc genSubackDoc(Long supplyid, Long agentid, Long entryid, Long inputmanid) throws Exception {
		return new SuBackHelper(this).genSubackDoc(supplyid, agentid, entryid, inputmanid);
	}

	public SuBackDtl genSubackDtl(SuBackDoc suBackDoc, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty, BigDecimal price,
			BigDecimal costingprice, Long buyerid, Long deptid, Long type, Long comefrom) throws Exception {
		return new SuBackHelper(this).genSubackDtl(suBackDoc, storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid,
				goodsqty, price, costingprice, buyerid, deptid, type, comefrom);
	}

	// vouchers (temporary accounting certificates)
	public Cert createEmptyCert(Employee certMan, Entry entry, CertType certType, Long usemm) throws Exception {
		return new FinCoreHelper(getDao()).createEmptyCert(certMan, entry, certType, usemm);
	}

	public void gencerttmp(Long sourceid, String sourcetable, Long certtype, Long busitype, Long transactionid)
			throws Exception {
		new FinCoreHelper(getDao()).gencerttmp(sourceid, sourcetable, certtype, busitype, transactionid);
	}

	public void delcerttmp(Long sourceid, String sourcetable, Long certtype, Long busitype) throws Exception {
		new FinCoreHelper(getDao()).delcerttmp(sourceid, sourcetable, certtype, busitype);
	}

	public void gencertFeetmp(Long sourceid, String sourcetable, Long certtype, Long busitype, Long transactionid)
			throws Exception {
		new FinCoreHelper(getDao()).gencertFeetmp(sourceid, sourcetable, certtype, busitype, transactionid);
	}

	public void delcertfeetmp(Long sourceid, String sourcetable, Long certtype, Long busitype) throws Exception {
		new FinCoreHelper(getDao()).delcertfeetmp(sourceid, sourcetable, certtype, busitype);
	}

	public void gencertFinFeetmp(Long sourceid, String sourcetable, Long busitype) throws Exception {
		new FinCoreHelper(getDao()).gencertFinFeetmp(sourceid, sourcetable, busitype);
	}

	public void delcertfinfeetmp(Long sourceid, String sourcetable, Long busitype) throws Exception {
		new FinCoreHelper(getDao()).delcertfinfeetmp(sourceid, sourcetable, busitype);
	}

	// fees, costs, margins, invoices
	public void genFeeResult(Long sourceid, Long type) throws Exception {
		new FinCoreHelper(getDao()).genFeeResult(sourceid, type);
	}

	public FeeResult modifyfeeresult(Long feeresultid) throws Exception {
		return new FeeCoreHelper(this).modifyfeeresult(feeresultid);
	}

	public FeeRuleList genFeeRuleList(Date credate, BigDecimal oldfh, BigDecimal fh, BigDecimal tc, BigDecimal newtc,
			Long entryid, Long customid, Long goodsid, Long feeid, BigDecimal lrl, Date usedate, BigDecimal taskqty,
			BigDecimal rewardfh, String memo, Long mangerapproveflag, BigDecimal zsml, BigDecimal hkfy) throws Exception {
		return new SaInfoHelper(this).genFeeRuleList(credate, oldfh, fh, tc, newtc, entryid, customid, goodsid, feeid, lrl,
				usedate, taskqty, rewardfh, memo, mangerapproveflag, zsml, hkfy);
	}

	public void genFinfeeDtl(Long docid, Long type, Long sourceid, Date confirmdate, BigDecimal total,
			BigDecimal money1, BigDecimal money2, String memo, BigDecimal money3, Long entryid, Long customid,
			Long goodsid, Long feeid, Long deptid) throws Exception {
		new FeeCoreHelper(this).genFinfeeDtl(docid, type, sourceid, confirmdate, total, money1, money2, memo, money3, entryid,
				customid, goodsid, feeid, deptid);
	}

	public void genHosFee(Long seqid, Long customid, Long entryid, Long inputmanid, BigDecimal discount,
			String salername, Long area, Date backdate, BigDecimal total, BigDecimal discounttotal, Date credate,
			Long sourceid, Long type, BigDecimal goodsqty, Long goodsid, Long sourcedtlid, String settledays)
			throws Exception {
		new FeeCoreHelper(this).genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, backdate, total,
				discounttotal, credate, sourceid, type, goodsqty, goodsid, sourcedtlid, settledays);
	}

	public void delrecRecord(Long sarecid, Long type) throws Exception {
		new FeeCoreHelper(this).delrecRecord(sarecid, type);
	}

	public void gencostmanage(Long salesid) throws Exception {
		new FinCoreHelper(getDao()).gencostmanage(salesid);
	}

	public void gennewcostmanage(Long salesid, Long type) throws Exception {
		new FeeCoreHelper(this).gennewcostmanage(salesid, type);
	}

	public CostManage modifycostmanage(Long costmanageid) throws Exception {
		return new FeeCoreHelper(this).modifycostmanage(costmanageid);
	}

	public void genItemDtlInfo(Long salesid) throws Exception {
		new SaCoreHelper(this).genItemDtlInfo(salesid);
	}

	public void genMarginrecord(Long marginid, Long agentid, BigDecimal marginmoney, Long inputmanid, Date credate,
			Long entryid, Long type, Long sourceid) throws Exception {
		new FeeCoreHelper(this).genMarginrecord(marginid, agentid, marginmoney, inputmanid, credate, entryid, type, sourceid);
	}

	public boolean checkInvTotal(Long comid, BigDecimal total) throws Exception {
		// only a credited invoice company (comflag 1) has a limit: what it may still invoice (canusetotal, ten thousands)
		InvnoCom invnoCom = comid == null ? null : (InvnoCom) getDao().findByPK(InvnoCom.class, "invnocomid", comid);
		if (invnoCom == null || !Long.valueOf(1L).equals(invnoCom.getComflag())) {
			return true;
		}
		BigDecimal canuse = invnoCom.getCanusetotal() == null ? BigDecimal.ZERO : invnoCom.getCanusetotal();
		return (total == null ? BigDecimal.ZERO : total).compareTo(canuse) <= 0;
	}

	public void genInvComUse(Long comid, Long type, Long sourceid, BigDecimal total) throws Exception {
		// the use of the invoice company's limit by a document (type 1 finance invoice, 2 purchase high-price invoice), in force
		InvComUse use = new InvComUse();
		use.setInvnocomid(comid);
		use.setSourcetype(type);
		use.setSourceid(sourceid);
		use.setTotal(total);
		use.setUsestatus(Long.valueOf(1L));
		use.setModmanid(getServerUserid());
		use.setModdate(getServerDate());
		getDao().save(use);
	}

	public InvReqDoc genInvReqDoc(Long entryid, Long supplyid, Long goodsid) throws Exception {
		return new StockMoveHelper(this).genInvReqDoc(entryid, supplyid, goodsid);
	}

	public BigDecimal setdqcaptital(Long deptid) throws Exception {
		// the department's money still lent out: borrowings in force (usestatus 2) less what was repaid
		Map params = new HashMap();
		params.put("deptid", deptid);
		params.put("usestatus", Long.valueOf(2L));
		List list = getDao().executeSelect("select nvl(sum(nvl(t.amount, 0) - nvl(t.repayamount, 0)), 0) lent"
				+ " from oa_borrow t where t.deptid = :deptid and t.usestatus = :usestatus", params);
		Object lent = ObjectHelper.isNULL(list) ? null : getMapValue((Map) list.get(0), "lent");
		return lent == null ? BigDecimal.ZERO : new BigDecimal(lent.toString());
	}

	// sales
	public void checkSalesdtl(SalesShippingDtl salesShippingDtl) throws Exception {
		new SaInfoHelper(this).checkSalesdtl(salesShippingDtl);
	}

	public void updateSaMoney(SalesShipping salesShipping) {
		new FinCoreHelper(getDao()).updateSaMoney(salesShipping);
	}

	public void pf_sasettle(SalesShipping salesShipping, Employee employee) throws Exception {
		new FinCoreHelper(getDao()).pf_sasettle(salesShipping, employee);
	}

	public void pf_sabacksettle(SalesBack salesBack, Employee employee) throws Exception {
		new SaCoreHelper(this).pf_sabacksettle(salesBack, employee);
	}

	public void genAfterSadoc(SalesShippingDtl salesShippingDtl, SalesShipping salesShipping) throws Exception {
		new SaCoreHelper(this).genAfterSadoc(salesShippingDtl, salesShipping);
	}

	public void genAfterSahigh(SaHighSet saHighSet, SuHighSet suHighSet) throws Exception {
		new SaCoreHelper(this).genAfterSahigh(saHighSet, suHighSet);
	}

	public void genagentrecord(Long recordid, Long salesdtlid, Long salesid, Long customid, Long goodsid,
			BigDecimal goodsqty, Date credate, Long inputmanid, Long flag, Long deputyid, Long batchid, Long entryid,
			BigDecimal backtotal, BigDecimal total, BigDecimal unitprice, BigDecimal batchtotal) throws Exception {
		// the distributor commission record of a sales line (BMS_SA_DTL_AGENTRECORD, AgentSalesrecord screen) under the
		// id the caller drew from its sequence: the line total, the batch (wholesale) total and the commission (backtotal)
		Map params = new HashMap();
		params.put("recordid", recordid);
		params.put("salesdtlid", salesdtlid);
		params.put("salesid", salesid);
		params.put("customid", customid);
		params.put("goodsid", goodsid);
		params.put("goodsqty", goodsqty);
		params.put("credate", credate == null ? getServerDate() : credate);
		params.put("inputmanid", inputmanid);
		params.put("usestatus", flag == null ? Long.valueOf(0L) : flag);
		params.put("agentid", deputyid);
		params.put("batchid", batchid);
		params.put("entryid", entryid);
		params.put("backtotal", backtotal);
		params.put("total_line", total);
		params.put("unitprice", unitprice);
		params.put("total", batchtotal);
		getDao().executeUpdate("insert into bms_sa_dtl_agentrecord (recordid, salesdtlid, salesid, customid, goodsid, goodsqty,"
				+ " credate, inputmanid, usestatus, agentid, batchid, entryid, backtotal, total_line, unitprice, total) values"
				+ " (:recordid, :salesdtlid, :salesid, :customid, :goodsid, :goodsqty, :credate, :inputmanid, :usestatus, :agentid,"
				+ " :batchid, :entryid, :backtotal, :total_line, :unitprice, :total)", params);
	}

	public void gensalesXjrecord(Long recordid, Long salesdtlid, Long salesid, Long customid, Long goodsid,
			BigDecimal goodsqty, Date credate, Long inputmanid, Long flag) throws Exception {
		// the price-inquiry record of a sales line (bms_sa_dtl_xjrecord, XjSales screen) under the id the caller drew
		// from bms_sa_dtl_xjrecord_seq; flag is its status (0 waits for the price to be entered and confirmed)
		Map params = new HashMap();
		params.put("recordid", recordid);
		params.put("salesdtlid", salesdtlid);
		params.put("salesid", salesid);
		params.put("customid", customid);
		params.put("goodsid", goodsid);
		params.put("goodsqty", goodsqty);
		params.put("credate", credate == null ? getServerDate() : credate);
		params.put("inputmanid", inputmanid);
		params.put("usestatus", flag == null ? Long.valueOf(0L) : flag);
		getDao().executeUpdate("insert into bms_sa_dtl_xjrecord (recordid, salesdtlid, salesid, customid, goodsid, goodsqty,"
				+ " credate, inputmanid, usestatus) values (:recordid, :salesdtlid, :salesid, :customid, :goodsid, :goodsqty,"
				+ " :credate, :inputmanid, :usestatus)", params);
	}

	public SaBackDispose genSaback(EOTEntity dispose, Long type) throws Exception {
		return new SaCoreHelper(this).genSaback(dispose, type);
	}

	public void saInvalid(Long salesid, Long salesdtlid) throws Exception {
		new SaCoreHelper(this).saInvalid(salesid, salesdtlid);
	}

	public void suReturnInvalid(Long sudocid, Long sudocdtlid) throws Exception {
		new SuInvalidHelper(this).suReturnInvalid(sudocid, sudocdtlid);
	}

	public void updateTotalRecMoney(Long salesdtlid) throws Exception {
		new FinCoreHelper(getDao()).updateTotalRecMoney(salesdtlid);
	}

	public void updaterelate(EOTEntity dtl) throws Exception {
		new SaInfoHelper(this).updaterelate(dtl);
	}

	public void updateExamPrice(Long salesdtlid, Long batchid) throws Exception {
		new SaCoreHelper(this).updateExamPrice(salesdtlid, batchid);
	}

	/**
	 * The smallest remaining credit (money and days) over all credit levels of the saler, customer
	 * and entry of the request; null parts mean no level limits them.
	 */
	public Credit getMinCredit(Credit req) throws Exception {
		String salerid = req.getSalerid() == null ? null : req.getSalerid().toString();
		String customid = req.getCustomid() == null ? null : req.getCustomid().toString();
		String entryid = req.getEntryid() == null ? null : req.getEntryid().toString();
		String money = CreditHelper.get_min_salesable_money(getDao(), salerid, customid, entryid);
		String days = CreditHelper.get_min_sales_days(getDao(), salerid, customid, entryid);
		Credit credit = new Credit();
		credit.setSalerid(req.getSalerid());
		credit.setCustomid(req.getCustomid());
		credit.setEntryid(req.getEntryid());
		credit.setTotal(req.getTotal());
		credit.setCredit(ObjectHelper.isNULL(money) ? null : new BigDecimal(money));
		credit.setCreditdays(ObjectHelper.isNULL(days) ? null : Long.valueOf(new BigDecimal(days).longValue()));
		return credit;
	}

	/**
	 * Checks a sale against the remaining credit: "approveflag" is APP_PENDING with the reasons in
	 * "approvememo" when the total exceeds the remaining money or the credit days are used up,
	 * otherwise APP_NONEED.
	 */
	public Map doCreditCheck(Credit credit) throws Exception {
		Credit min = getMinCredit(credit);
		StringBuffer memo = new StringBuffer();
		if (min.getCredit() != null && credit.getTotal() != null && credit.getTotal().compareTo(min.getCredit()) > 0) {
			memo.append("超出信用额度：可销售金额" + min.getCredit() + "，本单金额" + credit.getTotal() + "；");
		}
		if (min.getCreditdays() != null && min.getCreditdays().longValue() < 0) {
			memo.append("超出信用天数" + (-min.getCreditdays().longValue()) + "天；");
		}
		Map result = new HashMap();
		result.put("approveflag", memo.length() > 0 ? PubConstant.sashippingConstant.APP_PENDING
				: PubConstant.sashippingConstant.APP_NONEED);
		result.put("approvememo", memo.toString());
		return result;
	}

	public Map getCustomerSaInfo(Long customid, Long agentid, Long entryid) throws Exception {
		return new SaInfoHelper(this).getCustomerSaInfo(customid, agentid, entryid);
	}

	public List<Map<String, Object>> getLastAgentSaInfo(Long agentid) throws Exception {
		return new SaInfoHelper(this).getLastAgentSaInfo(agentid);
	}

	public Map checkEntrust(Long companyid, Long entryid, Long entrustmanid, Long type) throws Exception {
		return new SaleCheckHelper(this).checkEntrust(companyid, entryid, entrustmanid, type);
	}

	public Map checkEntrustGoods(Long companyid, Long entryid, Long entrustmanid, Long goodsid, Long type)
			throws Exception {
		return new SaleCheckHelper(this).checkEntrustGoods(companyid, entryid, entrustmanid, goodsid, type);
	}

	public void handleSaRetReq(Long fetchid, String memo, Long reason, Long type) throws Exception {
		throw notInCheckout("handleSaRetReq");
	}

	public void lockStsetqtylst(Long goodsid, Long stsetid) throws Exception {
		// locks the goods' stock rows in the storages of the storage set (bms_st_set_dtl) for the rest of the transaction
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("stsetid", stsetid);
		getDao().executeSelect("select t.seqid from bms_st_qty_lst t where t.goodsid = :goodsid and t.storageid in"
				+ " (select d.storageid from bms_st_set_dtl d where d.stsetid = :stsetid) for update", params);
	}

	public List getStqtylstSum(Long comefrom, SalesOrderDtl orderDtl, Long entryid, Long stsetid, Long storageid,
			Long batchid, Long lotid, Long posid, String otherwheres, List agentidList) throws Exception {
		return new StockMoveHelper(this).getStqtylstSum(comefrom, orderDtl, entryid, stsetid, storageid, batchid, lotid,
				posid, otherwheres, agentidList);
	}

	public boolean setHaveBeenRec(Long sasettledtlid) throws Exception {
		// whether money was already received against the settlement line (receipt links in bms_sa_settorec)
		Map params = new HashMap();
		params.put("sasettledtlid", sasettledtlid);
		List list = getDao().executeSelect("select count(*) cnt from bms_sa_settorec t where t.sasettledtlid = :sasettledtlid",
				params);
		Object cnt = ObjectHelper.isNULL(list) ? null : getMapValue((Map) list.get(0), "cnt");
		return cnt != null && new BigDecimal(cnt.toString()).signum() > 0;
	}

	public void delsetRecord(Long sasettleid) throws Exception {
		new SaCoreHelper(this).delsetRecord(sasettleid);
	}

	// prices
	public boolean checkSA(Long goodsid, BigDecimal price, Long entryid) throws Exception {
		return new PriceLookupHelper(this).checkSA(goodsid, price, entryid);
	}

	public BigDecimal getExamprice(Long goodsid, Long type, Long entryid) throws Exception {
		return new PriceLookupHelper(this).getExamprice(goodsid, type, entryid);
	}

	public void getBacthExamPrice(Long sourceid) throws Exception {
		new SaCoreHelper(this).getBacthExamPrice(sourceid);
	}

	public BigDecimal getPriceByType(Long pricetype, Long entryid, Long goodsid, boolean flag) throws Exception {
		return new PriceLookupHelper(this).getPriceByType(pricetype, entryid, goodsid, flag);
	}

	public Map getPriceWithPriceType(Long goodsid, Long priceid, Long entryid) throws Exception {
		return new PriceLookupHelper(this).getPriceWithPriceType(goodsid, priceid, entryid);
	}

	public Map getSaBasePrice(Long customid, Long agentid, Long entryid, Long goodsid, Long batchid)
			throws Exception {
		return new SaCoreHelper(this).getSaBasePrice(customid, agentid, entryid, goodsid, batchid);
	}

	public Map getSaGoodsPrice(Customer customer, Goods goods, Entry entry) throws Exception {
		return new PriceLookupHelper(this).getSaGoodsPrice(customer, goods, entry);
	}

	public BigDecimal[] getRefSuPrice(Long entryid, Long goodsid, Long supplyid) throws Exception {
		return new PriceLookupHelper(this).getRefSuPrice(entryid, goodsid, supplyid);
	}

	public BigDecimal getLastSuprice(Long goodsid, Long entryid) throws Exception {
		return new PriceLookupHelper(this).getSuprice("lastprice", goodsid, entryid);
	}

	public BigDecimal getLastSuprice_supply(Long goodsid, Long entryid, Long companyid) throws Exception {
		return new PriceLookupHelper(this).getSupplySuprice("lastprice", goodsid, entryid, companyid);
	}

	public BigDecimal getLowSuprice_supply(Long goodsid, Long entryid, Long companyid) throws Exception {
		return new PriceLookupHelper(this).getSupplySuprice("lowestprice", goodsid, entryid, companyid);
	}

	public BigDecimal getSupplylastprice(Long supplyid, Long goodsid, Long entryid) throws Exception {
		return new PriceLookupHelper(this).getSupplySuprice("lastprice", goodsid, entryid, supplyid);
	}

	public BigDecimal getCtrlHighPrice(Long goodsid, Long entryid) throws Exception {
		return new PriceLookupHelper(this).getCtrlHighPrice(goodsid, entryid);
	}

	public void updatelastprice(Long companyid, Long entryid, Long goodsid) throws Exception {
		new LastPriceHelper(this).updatelastprice(companyid, entryid, goodsid);
	}

	public void updateLastPriceForInvalid(Long customid, Long entryid, Long goodsid, Long salesdtlid, Long agentid)
			throws Exception {
		new LastPriceHelper(this).updateLastPriceForInvalid(customid, entryid, goodsid, salesdtlid, agentid);
	}

	public void updateDefCostingprice(SuDoc suDoc, Long entryid) throws Exception {
		new FinCoreHelper(getDao()).updateDefCostingprice(suDoc, entryid);
	}

	public void updateFirstSuDate(Long entryid, Long goodsid, Date credate) throws Exception {
		// the entry's first purchase date of the goods, kept once (GSP first-operation records read it)
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		params.put("credate", credate == null ? getServerDate() : credate);
		getDao().executeUpdate("update pub_entry_goods set firstsudate = :credate where entryid = :entryid"
				+ " and goodsid = :goodsid and firstsudate is null", params);
	}

	public List<AlterEntryPrice> pf_entry_price_exec(Long entryid, AlterEntryPrice alterEntryPrice) throws Exception {
		return new FinCoreHelper(getDao()).pf_entry_price_exec(entryid, alterEntryPrice);
	}

	public CheckDoc confirm(CheckDoc checkDoc) throws Exception {
		return new ReceiveCoreHelper(this).confirm(checkDoc);
	}

	public GuidePriceAdj confirm(GuidePriceAdj guidePriceAdj) throws Exception {
		return new GuidePriceHelper(this).confirm(guidePriceAdj);
	}

	// purchase
	public Map getSupplyerMan(Long entryid, Long goodsid) throws Exception {
		return new PriceLookupHelper(this).getSupplyerMan(entryid, goodsid);
	}

	public boolean llcheckLicense(Long supplyid, Long entryid, Long goodsid) throws Exception {
		return new SaleCheckHelper(this).llcheckLicense(supplyid, entryid, goodsid);
	}

	public SuConDoc genSa(SuConDoc suConDoc) throws Exception {
		return new ReceiveCoreHelper(this).genSa(suConDoc);
	}

	public void autoGenSuconGdsres(Long suconid, List dtls) throws Exception {
		new SuPlanHelper(this).autoGenSuconGdsres(suconid, dtls);
	}

	public void delsuconDriver(Long suconid) throws Exception {
		// the pickup arrangements signing made for the purchase order, while none is confirmed (usestatus 0)
		Map params = new HashMap();
		params.put("suconid", suconid);
		getDao().executeUpdate("delete from bms_sucon_driver where sucondocid = :suconid and nvl(usestatus, 0) = 0", params);
	}

	public List<Map> getSuConDatas(Long suconid) throws Exception {
		return new ReceiveCoreHelper(this).getSuConDatas(suconid);
	}

	public SuProcureplan genSuPlanWorkDoc(Long entryid, Long goodsid, BigDecimal goodsqty, String memo, Long userid,
			Long comefrom) throws Exception {
		return new SuPlanHelper(this).genSuPlanWorkDoc(entryid, goodsid, goodsqty, memo, userid, comefrom);
	}

	public SuProcureplanDtl genSuPlanWorkDtl(SuProcureplan suProcureplan, Long entryid, Long goodsid,
			BigDecimal goodsqty, String memo) throws Exception {
		return new SuPlanHelper(this).genSuPlanWorkDtl(suProcureplan, entryid, goodsid, goodsqty, memo);
	}

	// GSP status records
	/**
	 * Records a GSP status change (operation as the caller codes it: 1 when the new status is 3,
	 * else 2) with the explanation, the changing employee and the time.
	 */
	public void insertGspCustomStatusAlterRecord(EntryCustomer entryCustomer, Long type, String memo)
			throws Exception {
		EntryCustomerAlterRecord record = new EntryCustomerAlterRecord();
		record.setCustomid(entryCustomer.getCustomid());
		record.setEntryid(entryCustomer.getEntryid());
		record.setOperation(type);
		record.setAlterlog(memo);
		record.setAltermanid(getServerUserid());
		record.setAlterdate(getServerDate());
		getDao().save(record);
	}

	/**
	 * Records a GSP status change (operation as the caller codes it: 1 when the new status is 3,
	 * else 2) with the explanation, the changing employee and the time.
	 */
	public void insertGspGoodsStatusAlterRecord(EntryGoods entryGoods, Long type, String memo) throws Exception {
		EntryGoodsAlterRecord record = new EntryGoodsAlterRecord();
		record.setGoodsid(entryGoods.getGoodsid());
		record.setEntryid(entryGoods.getEntryid());
		record.setOperation(type);
		record.setAlterlog(memo);
		record.setAltermanid(getServerUserid());
		record.setAlterdate(getServerDate());
		getDao().save(record);
	}

	/**
	 * Records a GSP status change (operation as the caller codes it: 1 when the new status is 3,
	 * else 2) with the explanation, the changing employee and the time.
	 */
	public void insertGspSupplyStatusAlterRecord(EntrySupplyer entrySupplyer, Long type, String memo)
			throws Exception {
		EntrySupplyerAlterRecord record = new EntrySupplyerAlterRecord();
		record.setSupplyid(entrySupplyer.getSupplyid());
		record.setEntryid(entrySupplyer.getEntryid());
		record.setOperation(type);
		record.setAlterlog(memo);
		record.setAltermanid(getServerUserid());
		record.setAlterdate(getServerDate());
		getDao().save(record);
	}

	public void genGspSaRecord(Long employeeid, Long trdtlid) throws Exception {
		new GspRecordHelper(this).genGspSaRecord(employeeid, trdtlid);
	}

	public void genGspSaRecordByIoDtlId(Long employeeid, Long iodtlid) throws Exception {
		new GspRecordHelper(this).genGspSaRecordByIoDtlId(employeeid, iodtlid);
	}

	// WMS messages
	/**
	 * Whether stock work of the storage in the entry goes to the WMS: the WMS interface is on for
	 * the entry and the storage is a WMS storage. When it does not, the ERP does the work itself.
	 */
	public boolean checkCanSend(Long storageid, Long entryid) throws Exception {
		return wmsStarted(entryid) && storageUsesWms(storageid);
	}

	public boolean getCompanySendFlag(Long companyid) throws Exception {
		if (!wmsStarted(null)) {
			return true;
		}
		return new WmsSendHelper(this).getCompanySendFlag(companyid);
	}

	public boolean getGoodsSendFlag(Long goodsid) throws Exception {
		if (!wmsStarted(null)) {
			return true;
		}
		return new WmsSendHelper(this).getGoodsSendFlag(goodsid);
	}

	public boolean getTranposSendFlag(Long tranposid) throws Exception {
		if (!wmsStarted(null)) {
			return true;
		}
		return new WmsSendHelper(this).getTranposSendFlag(tranposid);
	}

	public void insertToWmsInfo(Long comefrom, Long sourceid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).insertToWmsInfo(comefrom, sourceid);
	}

	public void checkToWmsInfo(Long comefrom, Long sourceid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).checkToWmsInfo(comefrom, sourceid);
	}

	public void checkOutToWmsInfo(Long comefrom, Long sourceid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).checkOutToWmsInfo(comefrom, sourceid);
	}

	public void genInOrderDocInf(Long docid, Long docpkid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).genInOrderDocInf(docid, docpkid);
	}

	public void genInOrderDtlInf(Long docid, Long docpkid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).genInOrderDtlInf(docid, docpkid);
	}

	public void sendAddressToWms(Long tranposid, Long companyid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendAddressToWms(tranposid, companyid, type);
	}

	public void sendCompanyToWms(Long companyid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendCompanyToWms(companyid, type);
	}

	public void sendGoodsToWms(Long goodsid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendGoodsToWms(goodsid);
	}

	public void sendGoodsUnitToWms(Long goodsid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendGoodsUnitToWms(goodsid);
	}

	public void sendGoodsLicenseToWms(Long goodsid, Long goodsownerid) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendGoodsLicenseToWms(goodsid, goodsownerid);
	}

	public void sendCancelOrderToWmsByDocid(Long docid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendCancelOrderToWmsByDocid(docid, type);
	}

	public void sendCancelOrderToWmsByDtlid(Long dtlid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendCancelOrderToWmsByDtlid(dtlid, type);
	}

	public void sendFinishOrderToWmsByDtlid(Long dtlid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendFinishOrderToWmsByDtlid(dtlid, type);
	}

	public void sendSaOutToWms(Long trdtlid, Long entryid) throws Exception {
		if (!wmsStarted(entryid)) {
			return;
		}
		new WmsSendHelper(this).sendSaOutToWms(trdtlid, entryid);
	}

	public void sendSaBackToWms(SaRetRequest saRetRequest) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendSaBackToWms(saRetRequest);
	}

	public void sendSubackToWms(Long trdtlid, Long entryid) throws Exception {
		if (!wmsStarted(entryid)) {
			return;
		}
		new WmsSendHelper(this).sendSubackToWms(trdtlid, entryid);
	}

	public void sendSuConToWms(SuConDoc suConDoc, List<SuConDtl> suConDtls) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendSuConToWms(suConDoc, suConDtls);
	}

	public void sendLsToWms(Long jobid, Long entryid) throws Exception {
		if (!wmsStarted(entryid)) {
			return;
		}
		new WmsSendHelper(this).sendLsToWms(jobid, entryid);
	}

	public void sendOfInToWms(Long jobid, Long entryid) throws Exception {
		if (!wmsStarted(entryid)) {
			return;
		}
		new WmsSendHelper(this).sendOfInToWms(jobid, entryid);
	}

	public void sendStAdjToWms(Long stadjustid, Long type) throws Exception {
		if (!wmsStarted(null)) {
			return;
		}
		new WmsSendHelper(this).sendStAdjToWms(stadjustid, type);
	}

	public void genSaFetch(List<WmsShortInfo> wmsShortInfoList, Long trdtlid, Employee employee) throws Exception {
		throw notInCheckout("genSaFetch");
	}

	public void updateStiodocInfo(boolean flag, IORecord ioRecord, Employee employee) throws Exception {
		new StockCoreHelper(this).updateStiodocInfo(flag, ioRecord, employee);
	}
}
