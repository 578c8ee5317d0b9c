/*
 * Moves a sales shipping document, a SalesShipping header with SalesShippingDtl lines, from
 * temporary entry to confirmed state and back again. Save hooks keep the lines, their temporary
 * stock-out records and the header money totals in step. beforeConfirm runs license and
 * approval-rule checks and decides whether a workflow is needed. confirm then locks the rows,
 * checks licenses, totals and prices again, and builds the dispatch order, certificates, fees,
 * price history and receipts before pushing data to WMS; it runs directly or through
 * afterAppToconfirm once approval ends. unconfirm undoes most of this after checking that nothing
 * downstream is already formal, and most entry points lock the header row before reading it.
 */
package com.meldavan.scm.sa.base.sales.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.workflow.Page;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.pub_interface.sagoodsprice.impl.SaGoodsPriceImpl;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.CreditHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.history.HistoricVariableInstance;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.hibernate.FlushMode;
import org.hibernate.jdbc.Work;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesShippingService")
@Transactional
public class SalesShippingService extends PubService {
	/**
	 * Logger for the numbered "开始确定N" step markers of the confirm path; they are logged at error
	 * level, so they appear whenever error logging is enabled.
	 */
	private Logger logger = LoggerFactory.getLogger(SalesShippingService.class);
	/**
	 * DAO injected through setDao with the "salesShippingDao" qualifier; getDao() and direct uses
	 * of this field reach the same instance.
	 */
	private EOTDao dao;
	/**
	 * GSP license checker used for customer, customer-plus-goods and cold-chain scope checks,
	 * including from the worker threads started in beforeConfirm and confirm.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	/**
	 * Price lookup component behind getSaGoodsPrice, getLastCustomerSaPrice, getBiddingPrice,
	 * getGoodsQtyOtherInfo and the per-line price check run by SaDtlCheck.
	 */
	@Autowired
	@Qualifier("saGoodsPriceImpl")
	private SaGoodsPriceImpl saGoodsPriceImpl;

	/**
	 * Holds state between calls: confirm and unconfirm set its source table and source id right
	 * before genCreditBillTmp or delete, so those setters must always run immediately before the
	 * call that depends on them.
	 */
	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;

	/**
	 * Every getDao() call in this class returns the injected field below.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection point that fills the dao field with the bean qualified "salesShippingDao".
	 */
	@Autowired
	@Qualifier("salesShippingDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;

	}

	/**
	 * Rejects a save when the header's stored usestatus differs from the status the client sent,
	 * so a user cannot overwrite a document that was confirmed or changed in the meantime.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// 判断前台状态和数据库状态是否相同，如果不同则提示已经变更过
		if (dbEntity instanceof SalesShipping) {
			SalesShipping sales = (SalesShipping) dbEntity;
			Long usestatus = sales.getUsestatus();
			SalesShipping tmpsales = (SalesShipping) tmpTarget;
			Long tmpusestatus = tmpsales.getUsestatus();// 前台状态
			// A null stored status skips the comparison; a stored status against a null client
			// status counts as different and is rejected.
			if (usestatus!=null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}
	
	/**
	 * Save hook run per entity. Lines are validated, lose stale temporary stock records and take
	 * the header's project. Headers get their persisted lines attached or their customer name
	 * filled. The inherited hook runs last in both cases.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		int dbStatus = entity.getDbStatus();

		if (entity instanceof SalesShippingDtl) {
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) entity;
			
			// checkSalesdtl runs for every line status, deletes included.
			checkSalesdtl(salesShippingDtl);		

			// Modified or deleted lines lose their temporary in/out records for source SA, so the
			// records must be built again from the saved quantities; new lines have none yet.
			if (dbStatus != EOTConstant.EOTSTATUS_NEW) {
				deleteTmpStInOut(ComeFrom.SA,
						salesShippingDtl.getSalesdtlid());
			}

			if (dbStatus != EOTConstant.EOTSTATUS_DELETE) {

				// 如果表头有项目ID，则表体项目ID和总单一致
				Long salesid = salesShippingDtl.getSalesid();
				// The header is read back by salesid; when it carries an item id, the line's item
				// id and number are overwritten so every line stays on the header's project.
				SalesShipping salesShipping = (SalesShipping) getDao()
						.findByPK(SalesShipping.class, "salesid", salesid);
				if (!ObjectHelper.isNULL(salesShipping.getItemid())) {
					salesShippingDtl.setItemid(salesShipping.getItemid());
					salesShippingDtl.setItemno(salesShipping.getItemno());
				}

			}

		}

		if (entity instanceof SalesShipping) {
			SalesShipping salesShipping = (SalesShipping) entity;

			// For delete and modify, the stored lines are loaded and attached to the header, so
			// the code after this hook works on persisted lines rather than on what the client
			// sent.
			if (dbStatus == EOTConstant.DBSTATUS_DELETE
					|| dbStatus == EOTConstant.DBSTATUS_MODIFIED) {
				List<SalesShippingDtl> salesShippingDtls = getDao()
						.findByProperty(SalesShippingDtl.class, "salesid",
								salesShipping.getSalesid());
				((SalesShipping) entity)
						.setSalesShippingDtls(salesShippingDtls);
			}

			// Only new headers copy customname from the associated Customer, which must be set at
			// this point.
			if (dbStatus == EOTConstant.DBSTATUS_NEW) {
				salesShipping.setCustomname(salesShipping.getCustomer().getCustomname());
			}
		}

		super.beforeSaveEntity(entity);
	}

	/**
	 * Post-save hook. Surviving headers get their money totals refreshed and, when formal, a check
	 * on their temporary stock records. Saved lines go through aotufix, with its failures turned
	 * into user messages.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {

		if (entity instanceof SalesShipping) {
			SalesShipping salesShipping = (SalesShipping) entity;

			if (salesShipping.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				// Totals are recomputed only for headers that were not deleted.
				updateSaMoney((SalesShipping) entity);
			}

			Long usestatus = ((SalesShipping) entity).getUsestatus();
			// Status 1 is the formal state (beforeConfirm and docCancelToWms test the same value);
			// only formal headers run isLosedStIo, which throws for the first line where the check
			// reports true.
			if (usestatus.equals(1L)) {
				isLosedStIo((SalesShipping) entity);
			}
		}

		if (entity instanceof SalesShippingDtl) {
			try {
				if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
					Long salesid = ((SalesShippingDtl) entity).getSalesid();
					SalesShipping salesShipping = (SalesShipping) getDao()
							.findByPK(SalesShipping.class, "salesid", salesid);
					// aotufix runs for the saved line with its header freshly reloaded by salesid.
					aotufix(salesShipping, (SalesShippingDtl) entity);
				}
			} catch (Exception fixe) {
				logger.error(fixe.getMessage());
				fixe.printStackTrace();
				if (fixe instanceof EOTException) {
					throw new EOTException("\n" + fixe.getMessage());
				}
				throw new EOTException("库存不足，请修改销售数量。");
			}

		}

		super.afterSaveEntity(entity);
	}

	/**
	 * Walks every line of the header and throws, naming the salesdtlid, for the first line where
	 * isLosedStIo(SA, id) returns true; when it returns at all, it returns false.
	 */
	private boolean isLosedStIo(SalesShipping salesShipping) throws Exception {
		if (salesShipping == null) {
			return false;
		}

		List<SalesShippingDtl> salesShippingDtls = getDao()
				.findByProperty(SalesShippingDtl.class, "salesid",
						salesShipping.getSalesid());

		for (int i = 0; i < salesShippingDtls.size(); i++) {
			SalesShippingDtl salesShippingDtl = salesShippingDtls.get(i);
			Long salesdtlid = salesShippingDtl.getSalesdtlid();

			boolean isLosed = isLosedStIo(ComeFrom.SA, salesdtlid);
			if (isLosed) {
				throw new EOTException("销售细单ID" + salesdtlid
						+ ",没有找到对应的临时出入库单");
			}
		}

		return false;
	}

	/**
	 * Returns true only when both a temporary in/out record and a formal IORecord exist for the
	 * given comefrom and sourceid. If either lookup is empty it returns false; for example, a
	 * temporary row with no formal row gives false.
	 */
	public boolean isLosedStIo(Long comefrom, Long sourceid) throws Exception {

		Map params = new HashMap();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);

		// Both lookups use the same two-key parameter map, so the formal lookup matches exactly
		// the same comefrom and sourceid pair.
		List ioRecordTmps = getDao().findByParamMaps(IORecordTmp.class, params);
		if (ioRecordTmps == null || ioRecordTmps.size() == 0) {
			return false;
		}

		List ioRecords = getDao().findByParamMaps(IORecord.class, params);
		if (ioRecords == null || ioRecords.size() == 0) {
			return false;

		}

		return true;
	}

	// 通过直接销售 销售细单，更新销售最新价格表
	public void updateLastPriceBySa(SalesShipping salesShipping)
			throws Exception {

		String sql = "select a.entryid,a.customid,a.confirmdate,b.goodsid,b.salesdtlid,b.unitprice,a.agentid "
				+ "\tfrom bms_sa_doc a, bms_sa_dtl b "
				+ "  where a.salesid = b.salesid and a.salesid = ? ";

		if (salesShipping == null) {
			return;
		}

		List<SalesShippingDtl> salesShippingDtls = getDao()
				.findByProperty(SalesShippingDtl.class, "salesid",
						salesShipping.getSalesid());

		Long entryid = salesShipping.getEntryid();
		Long customid = salesShipping.getCustomid();
		Long agentid = salesShipping.getAgentid();

		// Lines are read from the database first; if none are stored, the header's in-memory list
		// is used, so the update also works before the lines are persisted.
		if (salesShippingDtls == null || salesShippingDtls.size() <= 0) {
			salesShippingDtls = salesShipping.getSalesShippingDtls();
		}

		// Each line writes its own unit price, so when one goods appears on several lines, the
		// last line processed wins in the customer price table.
		for (SalesShippingDtl salesShippingDtl : salesShippingDtls) {
			Long goodsid = salesShippingDtl.getGoodsid();
			Long salesdtlid = salesShippingDtl.getSalesdtlid();
			BigDecimal unitprice = salesShippingDtl.getUnitprice();// 用明细单价格，不用表头

			updateLastPrice(customid, entryid, goodsid, unitprice, salesdtlid,
					agentid);

		}

	}

	// 根据「销售发货」单生成临时出库单
	public List genSaout(SalesShipping sadoc) throws Exception {
		String comefrom = "3";

		Long customid = sadoc.getCustomid();
		String hql = " from Customers cusdtl where susdtl.customid=:customid ";
		Map params = new HashMap();
		params.put("customid", customid);

		getDao().executeHqlSelect(hql, params);

		List<SalesShippingDtl> sadtls = getDao().findByProperty(
				SalesShippingDtl.class, "salesid", sadoc.getSalesid());

		// A header with no stored lines returns null before anything is locked or created.
		if (sadtls == null || sadtls.size() <= 0) {
			return null;
		}
		// 只处理第一条细单
		SalesShippingDtl sadtl = sadtls.get(0);
		// Only the first line is handled here; later lines get no temporary record from this
		// method, and confirm rejects any line that lacks one.
		Long salesdtlid = sadtl.getSalesdtlid();

		String infomsg = "销售细单=" + salesdtlid + ",货品ID=" + sadtl.getGoodsid();
		Long storageid = sadtl.getStorageid();
		// A storage id of 0 is rejected with the salesdtlid, because the stock-out needs a storage
		// account.
		if (storageid.intValue() == 0) {
			throw new EOTException("开票时必须确定保管帐,salesdtlid="
					+ salesdtlid);
		}

		// The whole-case rule is checked only when a location was chosen; without posid there is
		// no location flag to read.
		if (sadtl.getPosid() != null) {
			checkWholeqty(sadtl);
		}

		// 加锁
		lockstqtylst(sadtl, null, null, null, null, null);

		// The temporary stock-out header and detail are written only after the matching stock rows
		// are locked, so competing allocations on the same goods and storage wait for this
		// transaction.
		genStouttmp(sadoc, sadtl);

		BigDecimal goodsqty = sadtl.getGoodsqty();
		Long goodsid = sadtl.getGoodsid();
		Long goodsdtlid = sadtl.getGoodsdtlid();
		Long batchid = sadtl.getBatchid();
		Long lotid = sadtl.getLotid();
		Long posid = sadtl.getPosid();
		Long goodsstatusid = sadtl.getGoodsstatusid();

		// Mode 1L is passed only when all seven keys (goods, goods detail, storage, batch, lot,
		// location, goods status) are present; any null among them selects mode 2L with the same
		// arguments.
		if (goodsid != null && goodsdtlid != null && batchid != null
				&& lotid != null && posid != null && goodsstatusid != null
				&& storageid != null) {
			createFixOrNotfix(goodsqty, goodsid, goodsdtlid, storageid, batchid, lotid, posid, goodsstatusid,1L);

		} else {

			createFixOrNotfix(goodsqty, goodsid, goodsdtlid, storageid, batchid, lotid, posid, goodsstatusid,2L);

		}

		// Always returns null; callers learn the outcome only through side effects or exceptions.
		return null;
	}
	
	//生成临时出库
		private IORecordDetailTmp genStouttmp(SalesShipping sadoc,SalesShippingDtl sadtl) throws Exception {
			// Builds one temporary out record per sales line with comefrom SA, source table 2 and
			// sourceid set to salesdtlid. isLosedStIo, deleteTmpStInOut and confirm's
			// missing-record query all look records up by that key.
			IORecordTmp doctmp = new IORecordTmp();

			doctmp.setCredate(getDao().getServerSysDate());
			doctmp.setComefrom(ComeFrom.SA);
			doctmp.setSourcetable(2L);// 来源表
			doctmp.setSourceid(sadtl.getSalesdtlid());

			doctmp.setCompanyid(sadoc.getCustomid());
			doctmp.setGoodsid(sadtl.getGoodsid());
			doctmp.setStorageid(sadtl.getStorageid());
			doctmp.setInoutflag(InoutFlag.OUT);// 出入标志

			// Outgoing and original quantity both start at the line quantity.
			doctmp.setOutqty(sadtl.getGoodsqty());
			doctmp.setOldqty(sadtl.getGoodsqty());

			doctmp.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
			doctmp.setEotstatus(0L);

			doctmp.setEntryid(sadoc.getEntryid());

			// The header is saved first so its generated inoutid exists before the detail row
			// refers to it.
			getDao().save(doctmp);

			// 出库明细
			IORecordDetailTmp dtltmp = new IORecordDetailTmp();
			dtltmp.setInoutid(doctmp.getInoutid());
			dtltmp.setDtlgoodsqty(sadtl.getGoodsqty());// 根据销售发货单生成的
			getDao().save(dtltmp);
			return dtltmp;
		}

	/**
	 * Always returns false.
	 */
	private boolean haveLimitbanner() {
		return false;
	}

	// 锁定
	public void lockstqtylst(SalesShippingDtl sadtl, Long goodsdtlid,
			Long batchid, Long lotid, Long posid, Long goodsstatusid)
			throws Exception {

		// Builds an HQL filter on StQtyLst. The line's goods id is always included and its storage
		// id when non-null; every other key comes from the parameters and counts only when
		// positive. genSaout passes nulls, so it locks all rows for that goods and storage.
		StringBuffer sbwheres = new StringBuffer();
		appendSql(sbwheres, "lst.goodsid", sadtl.getGoodsid());
		if (sadtl.getStorageid() != null) {
			appendSql(sbwheres, "lst.storageid", sadtl.getStorageid());
		}
		// An id of 0 is treated like null and never narrows the lock.
		if (goodsdtlid != null && goodsdtlid > 0) {// 0也当成空处理
			appendSql(sbwheres, "lst.goodsdetailid", goodsdtlid);
		}

		if (batchid != null && batchid > 0) {
			appendSql(sbwheres, "lst.batchid", batchid);
		}
		if (lotid != null && lotid > 0) {
			appendSql(sbwheres, "lst.lotid", lotid);
		}
		if (posid != null && posid > 0) {
			appendSql(sbwheres, "lst.posid", posid);
		}

		if (goodsstatusid != null && goodsstatusid > 0) {
			appendSql(sbwheres, "lst.goodsstatusid", goodsstatusid);
		}

		String hql = "from StQtyLst as lst where " + sbwheres.toString();
		// Selects the matching rows with a lock on alias "lst"; the result is discarded because
		// only the lock matters, and it is held until the transaction ends.
		getDao().executeHqlSelectWithLock(hql, null, "lst");

	}

	/**
	 * Joins conditions with " and ", each written as "col in (value)". Example: goodsid 5, then
	 * storageid 2, gives "lst.goodsid in (5)\n and lst.storageid in (2)\n". Values are
	 * concatenated into the text, not bound.
	 */
	private void appendSql(StringBuffer sbqty, String colname, Long colvalue) {
		if (sbqty.length() > 0) {
			sbqty.append(" and ");
		}
		sbqty.append(colname).append(" in (").append(colvalue).append(")\n");
	}

	// 检查整件货位的数量是否为整件
	private void checkWholeqty(SalesShippingDtl sadtl) throws Exception {
		// Reads the location's goodsunitflag: a non-null value other than 1 skips the check, while
		// 1 or null both enforce it.
		StPos stPos = (StPos) dao.findByPK(StPos.class, "posid",
				sadtl.getPosid());

		Long goodsunitflag = stPos.getGoodsunitflag();
		if (goodsunitflag != null) {// null=1允许整件也允许散件
			if (!goodsunitflag.equals(1L)) {// 非1 不进行整件检查
				return;
			}

		}
		GoodsDetail goodsDetail = (GoodsDetail) dao.findByPK(
				GoodsDetail.class, "goodsdtlid", sadtl.getGoodsdtlid());
		BigDecimal packsize = goodsDetail.getPacksize();
		BigDecimal goodsqty = sadtl.getGoodsqty();

		// The quantity must be a whole multiple of the goods detail's packsize. Example: packsize
		// 10 with qty 30 leaves remainder 0 and passes; qty 25 leaves 5 and the line is rejected,
		// naming the location.
		if (DoubleArith.compareTo(goodsqty.remainder(packsize), BigDecimal.ZERO) != 0) {
			throw new EOTException("货位" + sadtl.getPosid()
					+ "是整件货位，不能开散件。不要选货位直接输入散件由系统自动生成补货");
		}

	}

	/**
	 * 确定前处理：需要审批的先送审，否则直接确定
	 * 
	 * @param entity
	 * @param allowfix
	 *            是否允许补货
	 * @param autokeep
	 *            是否自动预留
	 * @param checkPrice
	 * @param autoSaProSet
	 * @return
	 * @throws Exception
	 */
	public Map before_confirm(EOTEntity entity, Long allowfix, Long autokeep, Long checkPrice, Long autoSaProSet) throws Exception {
		// Client entry for confirm. The header is reread with a lock, and a document still at
		// APP_INIT first goes through commit. The resulting approve flag then decides between
		// waiting for approval and calling confirm.
		try {
			SalesShipping saDoc = (SalesShipping) entity;
			Map appMap = new HashMap();
			Map resultMap = new HashMap();
			Employee employee = getErpServerUser();

			Long salesid = saDoc.getSalesid();
			// 加锁
			saDoc = (SalesShipping) getDao().findByPKWithLock(
					SalesShipping.class, "salesid", salesid);

			// The locked reload replaces the client's copy, so every later decision uses the
			// stored state; a missing row aborts with the salesid.
			if (saDoc == null) {
				throw new EOTException("总单ID为" + salesid + "的销售发货单没有找到！");
			}

			Long approveflag = saDoc.getApproveflag();

			// Only APP_INIT documents go through commit, whose credit check may change the flag;
			// for other documents the stored approval fields are copied unchanged.
			if (approveflag.equals(PubConstant.sashippingConstant.APP_INIT)) {
				appMap = commit(saDoc, 1L);
				approveflag = (Long) appMap.get("approveflag");
			} else {
				appMap.put("approveflag", saDoc.getApproveflag());
				appMap.put("approveman", saDoc.getApproveMan());
				appMap.put("approvedate", saDoc.getApprovedate());
				appMap.put("approvememo", saDoc.getApprovememo());
			}

			// A null flag is treated as "no approval needed".
			if (ObjectHelper.isNULL(approveflag)) {
				approveflag = PubConstant.sashippingConstant.APP_NONEED;
			}

			// A pending document stays temporary (usestatus 2) with the confirmer fields blank;
			// NONEED and PASS go on to confirm with the current employee.
			if (approveflag
					.equals(PubConstant.sashippingConstant.APP_PENDING)) {
				appMap.put("message", "-INFO:该单据需要先审批再确定!");
				appMap.put("usestatus", 2L);// 总单状态还是临时状态
				appMap.put("confirmanid", "");
				appMap.put("confirmdate", "");

			} else if (approveflag
					.equals(PubConstant.sashippingConstant.APP_NONEED)
					|| approveflag
							.equals(PubConstant.sashippingConstant.APP_PASS)) {
				// 不需要审批或审批已经通过
				getDao().findByProperty(
						SalesShippingDtl.class, "salesid", saDoc.getSalesid());

				// confirm does the full work; autokeep, checkPrice and autoSaProSet are passed
				// through, while allowfix is not used on this path.
				EOTEntity handledEntity = confirm(employee, saDoc, autokeep,
						checkPrice, autoSaProSet);
				appMap.put("handledEntity", handledEntity);

				boolean ret = false;

				appMap.put("usestatus", 1L);
				appMap.put("confirmanid", employee.getEmployeeId());
				appMap.put("confirmaname", employee.getEmployeeName());
				appMap.put("confirmdate", getDao().getServerSysDate());

			}

			logger.debug("end confirm salesid=" + saDoc.getSalesid());
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	// 送审
	private Map commit(SalesShipping sadoc, Long isCommit) throws Exception {
		// Submit (isCommit 1) or withdraw (isCommit 0). The header must be temporary; submit needs
		// APP_INIT and withdraw needs APP_PENDING, both checked before the credit check runs.
		Long usestatus = sadoc.getUsestatus();
		Long salesid = sadoc.getSalesid();
		if (!usestatus
				.equals(PubConstant.sashippingConstant.TMPED)) {
			throw new EOTException("总单ID为" + salesid + "的销售发货单不是临时状态！");
		}
		// 送审
		Long approveflag = sadoc.getApproveflag();
		if (isCommit.equals(1L)
				&& !approveflag
						.equals(PubConstant.sashippingConstant.APP_INIT)) {
			throw new EOTException("总单ID为" + salesid + "的销售发货单不是初始状态！");
		}

		// 送审撤销
		if (isCommit.equals(0L)
				&& !approveflag
						.equals(PubConstant.sashippingConstant.APP_PENDING)) {
			throw new EOTException("总单ID为" + salesid + "的销售发货单不是待审批状态！");
		}

		// Locks all lines of the header so they cannot change during the credit check.
		getDao().findByPropertyWithLock(SalesShippingDtl.class,
				"salesShipping.salesid", salesid);

		// --------信用额度检查
		Credit credit = new Credit();

		// The credit request carries customer, entry, document total and, when present, the saler;
		// doCreditCheck answers with a map holding the flag and a memo.
		Long salerid = sadoc.getSalerid();
		if (!ObjectHelper.isNULL(salerid)) {
			credit.setSalerid(salerid);
		}

		credit.setCustomid(sadoc.getCustomid());
		credit.setEntryid(sadoc.getEntryid());
		credit.setTotal(sadoc.getTotal());

		Map map = doCreditCheck(credit);
		// A missing flag from the credit check counts as APP_NONEED.
		approveflag = (Long) map.get("approveflag") == null ? PubConstant.sashippingConstant.APP_NONEED
				: (Long) map.get("approveflag");
		String approvememo = (String) map.get("approvememo");
		// ----------
		if (isCommit.equals(1L)) {// 送审
			// On submit, a pending result aborts with the credit memo as the message; otherwise
			// flag and memo are stored on the header, so the caller then sees NONEED or PASS.
			if (approveflag
					.equals(PubConstant.sashippingConstant.APP_PENDING)) {// 有一条超限制就必须送审
				throw new EOTException(approvememo);
			}

			sadoc.setApproveflag(approveflag);
			sadoc.setApprovememo(approvememo);
			getDao().update(sadoc);

		} else if (isCommit.equals(0L)) {// 送审撤销

		}

		return map;
	}

	@Override
	protected boolean doBeforeWfStart(EOTEntity entity) {
		// Runs before a workflow starts. Only when subsystem parameter creditManagement is "1",
		// the locked header gets overdue-days and over-credit figures taken from the customer's
		// credit setting and receivables. A missing credit setting throws inside the try.
		SalesShipping sadoc = (SalesShipping) entity;
		Long salesid = sadoc.getSalesid();
		sadoc = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class,
				"salesid", salesid);

		Long customid = sadoc.getCustomid();
		Long deptid = sadoc.getDeptid();
		Long entryid = sadoc.getEntryid();
		BigDecimal total = sadoc.getTotal();

		try {
			String creditManagement = this.getSubSysParam(this.getSubsystemid(),"creditManagement");
			if (creditManagement != null && creditManagement.equals("1")) {

				// Ids are concatenated into the SQL; the first active (usestatus 1) setting row
				// for the same department, customer and entry supplies days and credit.
				String creditManagementsql = "select * from bms_credit_management cm where cm.deptid ="+ deptid+ " and cm.customid ="+ customid+ " and cm.usestatus = 1"+ " and cm.entryid ="+ entryid;

				EOTMap map1 = new EOTMap();
				List checklist = dao.executeSelect(creditManagementsql, map1);
				if (checklist == null || checklist.size() == 0) {
					throw new EOTException("总单ID为【" + salesid+ "】对应客户没有设置信誉额度，请设置后再操作！");
				}
				EOTMap samap = (EOTMap) checklist.get(0);
				Long now_days = samap.getLong("days");
				BigDecimal now_credit = samap.getBigDecimal("credit");
				// 首先计算不足期间应收款
				String managementsql = "select min(CONFIRMDATE)mindate,sum(norectotal)norectotal "
						+ "from bms_credit_v a  "
						+ "where a.customid ="
						+ customid
						+ " and a.deptid ="
						+ deptid
						+ " and a.entryid ="+ entryid+" and a.salesid<>"+salesid;
				EOTMap map2 = new EOTMap();
				List checklist1 = dao.executeSelect(managementsql, map2);
				// Receivables of the customer's other documents (this salesid excluded) give the
				// oldest confirm date and the unreceived sum; a null date becomes the server date
				// and a null sum becomes zero.
				if (checklist1 != null && checklist1.size() != 0) {
					EOTMap samap1 = (EOTMap) checklist1.get(0);
					Date mindate = samap1.getDate("mindate") == null ? getServerDate() : samap1.getDate("mindate");
					BigDecimal norectotal = samap1.getBigDecimal("norectotal") == null ? BigDecimal.ZERO : samap1.getBigDecimal("norectotal");

					Date now = new Date();
					// Overdue days are whole days since the oldest date, truncated. Example: an
					// oldest date 40 days back against days 30 in the setting gives creditdays 10
					// and creditdaysflag 1; 30 days or fewer leaves both untouched.
					Long diff = now.getTime() - mindate.getTime();

					Long days = diff / (1000 * 60 * 60 * 24);
					// 超期天数
					if (days > now_days) {
						sadoc.setCreditdays(days-now_days);
						sadoc.setCreditdaysflag(1L);
					}

					// 当前信用额度-当前总计-不足期间应收款
					BigDecimal cy = now_credit.subtract(total).subtract(norectotal);
					// 小于0即超出信用额度，cy_1 表示超出信用额度多少
					if (cy.compareTo(BigDecimal.ZERO) < 0) {
						// Remaining credit cy is credit minus this total minus other receivables.
						// Example: 10000 − 3000 − 8000 = −1000, which sets creditflag 1 and credit
						// 1000, the excess; a cy of zero or more sets nothing.
						BigDecimal cy_1 = cy.multiply(new BigDecimal("-1"));
						sadoc.setCreditflag(1L);
						sadoc.setCredit(cy_1);
					}
					// The update runs whenever the receivables query returned a row, whether or
					// not a flag changed.
					getDao().update(sadoc);

				}
			}
		} catch (Exception e) {
			// Every exception here, including the missing-setting one, is printed and not
			// rethrown, so the inherited start logic below always runs.
			e.printStackTrace();
		}

		return super.doBeforeWfStart(entity);
	}
	
	/**
	 * Workflow decision hook: reads allowfix, autokeep and checkPrice from the params map and asks
	 * beforeConfirm whether approval is needed, passing the same map on; exceptions are printed
	 * and rethrown.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
	
		SalesShipping sadoc = (SalesShipping) entity;
		logger.error("开始确定3-isNeedWfImp,单号："+sadoc.getSalesid());
		Long allowfix = (Long) params.get("allowfix");
		Long autokeep = (Long) params.get("autokeep");
		Long checkPrice = (Long) params.get("checkPrice");
		try {
			boolean isNeedWfImp = beforeConfirm(sadoc, allowfix, autokeep, checkPrice,params);
			return isNeedWfImp;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Pre-confirm validation that also decides whether approval is needed. Steps in order: lock
	 * the header, reject formal documents, optional department/agent check, customer license,
	 * per-line licenses in parallel, mark lines confirmed, stamp wf_busikey, evaluate approval
	 * terms. Returns true when approval is needed.
	 */
	public boolean beforeConfirm(SalesShipping sadoc,Long allowfix,Long autokeep,Long checkPrice, Map wfMap) throws Exception {
		try {
			logger.error("开始确定4-beforeConfirm,单号："+sadoc.getSalesid());

			Map resultMap = new HashMap();
			Long salesid = sadoc.getSalesid();
			

			getErpServerUser();

			// 加锁
			sadoc = (SalesShipping) getDao().findByPKWithLock(
					SalesShipping.class, "salesid", salesid);

			if (sadoc == null) {
				throw new EOTException("总单ID为" + salesid + "的销售发货单没有找到！");
			}
			// A header already at usestatus 1 cannot be confirmed again.
			if (sadoc.getUsestatus() != null && sadoc.getUsestatus()==1) {
				throw new EOTException("总单ID为" + salesid + "的销售发货单已经是正式状态！");
			}
			Long entryid = sadoc.getEntryid();
			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			BigDecimal total = sadoc.getTotal();
			if(agentid==null){
				agentid=-1L;
			}

			Customer customer = new Customer();
			customer.setCustomid(customid);
			Long deptid = sadoc.getDeptid();
			Long inputmanid = sadoc.getInputmanid();

			// A missing notCheckDeptemp parameter is read as "0", and "0" turns the department
			// check below off.
			String notCheckDeptemp = this.getSubSysParam(this.getSubsystemid(),"notCheckDeptemp") == null ? "0": this.getSubSysParam(this.getSubsystemid(),"notCheckDeptemp");
			
			// Among its conditions, applies only to department id 603 with the parameter not "0".
			// Each line's agentid, read as 912 when null by the SQL nvl, must be 1262 or 912;
			// otherwise the line and agent ids are reported.
			if (deptid.longValue() == 603 && (!notCheckDeptemp.equals(inputmanid)) && (!notCheckDeptemp.equals("0"))) {
				String sql1 = "select nvl(agentid,912)agentid,salesdtlid from bms_sa_dtl where salesid="+ salesid;
				EOTMap map1 = new EOTMap();
				List checklist = this.dao.executeSelect(sql1, map1);
				if (checklist != null && checklist.size() != 0) {
					for (int i = 0; i < checklist.size(); i++) {
						EOTMap samap = (EOTMap) checklist.get(i);
						Long agentid1 = samap.getLong("agentid");
						Long salesdtlid = samap.getLong("salesdtlid");

						if (agentid1 != null) {
							if (agentid1.longValue() != 1262L && agentid1.longValue() != 912L) {
								throw new EOTException("细ID为【" + salesdtlid + "】联系人【" + agentid1 + "】与业务部门不对应！");
							}
						}
					}

				}

			}
			logger.error("开始确定5-beforeConfirm,单号："+sadoc.getSalesid());
			//证照检查
			LicenseCheckResult checkResult = newcheckLicense(customid,entryid);
			// Customer-level license check comes first; a failing result aborts with its message,
			// and a passing result's message is kept as a warning.
			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}
			
			if(checkResult.getMessage()!=null){
				resultMap.put("message", checkResult.getMessage());
			}
			
			//证照检查(多线程)
			List<SalesShippingDtl> list = getDao().findByProperty(SalesShippingDtl.class, "salesid", salesid);
			// Each call creates its own pool of 30 threads with an unbounded queue and submits one
			// task per line, so lines are checked concurrently and their results are read in
			// submission order.
			ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(30, 30, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>());
			List featureList = new ArrayList();;
			for (int i=0; i<list.size(); i++) {
				SalesShippingDtl saDtl = list.get(i);
				logger.error("开始确定6-beforeConfirm,单号："+sadoc.getSalesid());
				// GoodsLisenseCheck1 checks goods licenses and cold-chain scope for line i; its
				// task never throws and reports any failure in the returned map.
				Future<Map> submit = threadPoolExecutor.submit(GoodsLisenseCheck1(sadoc,entryid,customid,list,i));
				featureList.add(submit);
				logger.error("开始确定9-beforeConfirm,单号："+sadoc.getSalesid());
			}
			for (int row=0; row<featureList.size(); row++) {
				Future<Map> submit = (Future<Map>) featureList.get(row);
				// get() blocks until that line's task is done; the first failing line in line
				// order shuts the pool down and aborts with its message, even if later lines also
				// failed.
				Map map = submit.get();
				
				String result = (String) map.get("result");
				String message = (String) map.get("message");
				if (!result.equals("success")) {
					threadPoolExecutor.shutdown();
					throw new EOTException(message);
				}
				SalesShippingDtl saDtl = (SalesShippingDtl) map.get("saDtl");
				
				checkResult = (LicenseCheckResult) map.get("checkResult");
				// checkResult is non-null here, because a failed task already left the loop
				// through the "result" test above.
				if (!checkResult.isPassflag()) {
					threadPoolExecutor.shutdown();
					throw new EOTException(checkResult.getMessage());
				}
				if(checkResult.getMessage()!=null){
					resultMap.put("message", checkResult.getMessage());
				}
			}
			// On success the pool is shut down too; ThreadPoolExecutor core threads do not time
			// out, so without this the 30 threads would stay alive.
			threadPoolExecutor.shutdown();
			
			// Every line is marked DTL_CONFIRMED with its approvereason cleared before the
			// approval decision, whether or not approval turns out to be needed.
			List sadtlList = getDao().findByProperty(SalesShippingDtl.class, "salesid", salesid);
			for (Object object : sadtlList) {
				SalesShippingDtl salesShippingDtl = (SalesShippingDtl) object;
				salesShippingDtl.setUsestatus(PubConstant.sashippingConstant.DTL_CONFIRMED);
				salesShippingDtl.setApprovereason(null);
				dao.update(salesShippingDtl);
			}
			
			boolean needApproveflag = false;
			
			//生成wf_busikey 存到销售单上
			Long wf_busikey = getSeqValue("eot_wfbusikey_seq");
			
			//总单赋予wf_busikey
			sadoc.setWf_busikey(wf_busikey);
			// A fresh sequence value is stored on the header as wf_busikey and also handed to each
			// approval rule below, linking the document to that evaluation.
			getDao().update(sadoc);
				
			if (sadtlList != null && sadtlList.size() > 0) {
				logger.error("开始确定10-beforeConfirm,单号："+sadoc.getSalesid());
			    // Exactly one ApproveManage row keyed by comefrom SA is required; zero or several
			    // rows abort.
			    List<ApproveManage> saApproveList = dao.findByProperty(ApproveManage.class, "key", PubConstant.comefrom.SA);
			    if(saApproveList.size() != 1){
			    	throw new EOTException("审批流程总单设置有问题，请检查！");
			    }
			    //开启审批流
			    if(saApproveList.get(0).getUsestatus() == 1){
			    	// When that row is active (usestatus 1) its terms decide; otherwise the
			    	// subsystem parameter saApprove set to "1" forces approval.
			    	List<ApproveTerm> saTermList = dao.findByProperty(ApproveTerm.class, "approveid", saApproveList.get(0).getApproveid());
			    for (ApproveTerm approveTerm : saTermList) {
			    	//判断是否开启审批流判断
					 Boolean needApprove = false;		
					 StringBuffer sb = new StringBuffer();
				// A term applies only when it is active and its subsystemid equals the document's
				// entry id.
				if(approveTerm.getUsestatus() == 1 && approveTerm.getSubsystemid().equals(entryid)){
					 String impname = approveTerm.getImpname();
	           	  	 // The term names an implementation class that is loaded by reflection and
	           	  	 // built with its no-arg constructor; the class must implement
	           	  	 // EotApproveInterface or the cast fails.
	           	  	 Class imp = Class.forName(impname);
	           	  	 List<ApproveParam> saParamList = dao.findByProperty(ApproveParam.class, "termid", approveTerm.getTermid());
	           	  	 EOTMap eotmap = new EOTMap();
	           	  	 // The rule receives its configured key/value parameters plus wf_busikey, the
	           	  	 // header as "DOC" and the line list as "DTLS".
	           	  	 for (ApproveParam approveParam : saParamList) {
						eotmap.put(approveParam.getKey(), approveParam.getValue());
					}
	          	  	 eotmap.put("wf_busikey", wf_busikey);
	           	  	 eotmap.put("DOC", sadoc);
	           	  	 eotmap.put("DTLS", sadtlList);
	           	  	 EotApproveInterface approveInterface = (EotApproveInterface)imp.newInstance();
		         	ApproveResult approveResult = approveInterface.judgeNeedApprove(eotmap, dao,this);
		         		if(approveResult.getNeedApprove()){
		         		needApprove = approveResult.getNeedApprove();
		         		sb.append(approveResult.getMsg());
		         		}	
		         		// One term requiring approval is enough to return true; the remaining
		         		// terms are still evaluated.
		         		if(needApprove){
		         		needApproveflag = true;
						}
				}		  
			}
		}else{
	    //兼容之前的逻辑
			String saApprove = this.getSubSysParam(this
				.getSubsystemid(), "saApprove");
			if(saApprove != null && saApprove.equals("1")){
				needApproveflag = true;
			}
	  	}	
	    	logger.error("开始确定11-beforeConfirm,单号："+sadoc.getSalesid());
	  }
			return needApproveflag;

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions propagate unchanged; any other exception becomes the generic
			// confirm-failed message.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败");
			}
		}
	}

	/**
	 * Starts the approval workflow unless the document already has one. When a wfMap is given it
	 * must hold wf_name, which also names the EntityProperty; wf_startevent, the header and
	 * wf_view are passed as start variables.
	 */
	private void sendToApp(SalesShipping sadoc,Employee employee,Long autokeep,Long checkPrice, Map wfMap) throws Exception {
		try {
			logger.error("开始确定12-sendToApp,单号："+sadoc.getSalesid());
			String processInstanceId = sadoc.getProcessInstanceId();

			// A process instance id that is neither null/empty by isNULL nor the literal text
			// "null" means the document was already sent for approval.
			if (!ObjectHelper.isNULL(processInstanceId)
					&& !processInstanceId.equals("null")
					) {
				throw new EOTException("已经送审，需审批后完成确定！");
			}

			Map propertyMap = new HashMap();
			propertyMap.put("wf_view", "salesShippingView");
			Map mapapp = new HashMap();
			String wf_name = "销售发货单审批流";
			// Without wfMap the fixed default workflow name is used and the start variable map
			// stays empty.
			if (wfMap != null) {
				Object mapValue = wfMap.get("wf_name");
				if (mapValue == null) {
					throw new EOTException("未设置审批流名称，自动送审失败");
				}
				wf_name = (String) mapValue;
				mapapp.put("wf_name", wfMap.get("wf_name"));
				mapapp.put("wf_startevent", wfMap.get("wf_startevent"));
				mapapp.put("entitys", sadoc);
				mapapp.putAll(propertyMap);
			}

			EntityProperty property = new EntityProperty(SalesShipping.class,
					"salesid", wf_name);
			boolean startWorkflow = startWorkflow(sadoc, property, mapapp);
			if (startWorkflow) {
				throw new EOTException("自动送审失败");
			}
			logger.error("开始确定13-sendToApp,单号："+sadoc.getSalesid());
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("自动送审失败", e);
			if (e instanceof EOTException) {
				throw e;
			}else{
				throw new EOTException("自动送审失败");
			}
		}
	}

	/**
	 * 直接销售发货流程用 走流程确定以及服务调用用
	 * 
	 * @param employee
	 * @param sadoc
	 * @param autokeep
	 * @param checkPrice
	 * @param autoSaProSet
	 * @return
	 */
	public SalesShipping confirm(Employee employee, SalesShipping sadoc,Long autokeep,Long checkPrice,Long autoSaProSet)
			throws Exception {
		// Convenience overload used by before_confirm and afterAppToconfirm: WMS synchronisation
		// stays on and no autoPickorder value is passed.
		return confirm(employee, sadoc, autokeep, checkPrice,autoSaProSet, true, null);

	}
	
	public SalesShipping confirm(Employee employee, SalesShipping sadoc, Long autokeep, Long checkPrice, Long autoSaProSet, boolean wmsflag, Long autoPickorder) throws Exception {
		// Full confirm of a temporary document. The header and then all lines are locked by "for
		// update" selects. Checks for ephedrine receipts, licenses, line totals, prices and
		// temporary stock records come first; then dispatch order, fix/keep steps, status change,
		// settlement temp rows, certificates, plan and price records, fees, receipts and WMS
		// dispatch follow.
		try {
			logger.error("开始确定14-confirm,单号："+sadoc.getSalesid());

			String hql = "";
			String sql = "select * from bms_sa_doc t where t.salesid=:salesid for update";
			Map params = new HashMap();
			
			params.put("salesid", sadoc.getSalesid());
			List<SalesShipping> executeSelect = (List<SalesShipping>) selectForObjList(sql, params, SalesShipping.class);
			// The locked row from the select replaces the caller's header, so status and totals
			// come from the database.
			sadoc = executeSelect.get(0);
			

			Long customid = sadoc.getCustomid();
			Long agentid = sadoc.getAgentid();
			Long entryid = sadoc.getEntryid();
			Long salesid = sadoc.getSalesid();
			Long usestatus = sadoc.getUsestatus();
			
			Customer customer =(Customer) getDao().findByPK(Customer.class, "customid", customid);
			// A null wzcbflag counts as 0; flag 1 lets goods license failures pass below.
			Long wzcbflag =customer.getWzcbflag()==null ? 0 :customer.getWzcbflag();
			
			// A null status is accepted; any status other than TMPED aborts.
			if (usestatus !=null && !usestatus.equals(PubConstant.sashippingConstant.TMPED)) {
				throw new EOTException("总单ID为" + salesid + "的销售发货单不是临时状态！");
			}
			Long sa_mode = sadoc.getSa_mode();
			Long fix_mode = sadoc.getFix_mode();
			BigDecimal total = sadoc.getTotal();
			
			//特殊控制是麻黄碱的
			logger.error("开始确定15-confirm,单号："+sadoc.getSalesid());
			// When any line's goods carries the ephedrine special-control value, checkReceived
			// applies its receipt rule to this customer.
			hql = "select dtl from SalesShippingDtl as dtl,Goods as goods where dtl.salesid =:salesid  and dtl.goodsid =goods.goodsid and goods.specialcontrol =:specialcontrol";
			params = new HashMap();
			params.put("salesid", salesid);
			
			params.put("specialcontrol", GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE);
			logger.error("开始确定16-confirm,单号："+sadoc.getSalesid());
			List list = getDao().executeHqlSelect(hql, params);
			if(list !=null && list.size() >0 ){
				checkReceived(entryid, sadoc);
			}
			
			logger.error("开始确定17-confirm,单号："+sadoc.getSalesid());
			// Locks every line of the header; a header without lines cannot be confirmed.
			sql = "select * from bms_sa_dtl t where t.salesid=:salesid for update";
			params.put("salesid", salesid);
			List<SalesShippingDtl> dtllist = (List<SalesShippingDtl>) selectForObjList(sql, params, SalesShippingDtl.class);
			if (dtllist == null || dtllist.size() <= 0) {
				throw new EOTException("总单ID为" + salesid + "的销售发货细单没有找到！");
			}
			logger.error("开始确定18-confirm,单号："+sadoc.getSalesid());

			//证照检查 
			LicenseCheckResult checkResult =  newcheckLicense(customid,entryid);
			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}
			
			logger.error("开始确定19-confirm,单号："+sadoc.getSalesid());
			
			//统计明细金额				
			BigDecimal sadeltotal = BigDecimal.ZERO;
			logger.error("开始确定20-confirm,单号："+sadoc.getSalesid());
			// One 10-thread pool serves both the goods-license phase and the optional price phase;
			// on the success path it is shut down after both.
			ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>());
			List featureList = new ArrayList();;
			for (int i=0; i<dtllist.size(); i++) {
				Future<Map> submit = threadPoolExecutor.submit(GoodsLisenseCheck(entryid, customid, dtllist, i));
				featureList.add(submit);
			}
			for (int row=0; row<featureList.size(); row++) {
				Future<Map> submit = (Future<Map>) featureList.get(row);
				Map map = submit.get();
				
				String result = (String) map.get("result");
				String message = (String) map.get("message");
				// For customers with wzcbflag 1, every line's result is forced to success, so
				// goods license failures are ignored; saDtl is in the map either way.
				if(wzcbflag.equals(1L)){
					result = "success";
				}
				if (!result.equals("success")) {
					throw new EOTException(message);
				}
				SalesShippingDtl saDtl = (SalesShippingDtl) map.get("saDtl");
				//统计总金额
				BigDecimal isadtltotal =saDtl.getTotal_line();
				sadeltotal = sadeltotal.add(isadtltotal);
			}
			logger.error("开始确定21-confirm,单号："+sadoc.getSalesid());
			BigDecimal satotal =sadoc.getTotal() ==null ? BigDecimal.ZERO : sadoc.getTotal();
			// compareTo ignores scale, so a header total of 100.00 against a line sum of 100.0
			// passes. A null header total counts as zero, so lines summing to 5 against a missing
			// total fail.
			if(satotal.compareTo(sadeltotal) !=0){
				throw new EOTException("总单金额与细单金额不一致，请核实");
			}
			loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——价格检查！");
			// Price checks run only when checkPrice is 1; each line goes through SaDtlCheck, and
			// the first failure in line order aborts.
			if (checkPrice != null && checkPrice.equals(1L)) {
				featureList = new ArrayList();;
				for (int i=0; i<dtllist.size(); i++) {
					Future<Map> submit = threadPoolExecutor.submit(SaDtlCheck(entryid, customid, dtllist, i));
					featureList.add(submit);
				}
				for (int row=0; row<featureList.size(); row++) {
					Future<Map> submit = (Future<Map>) featureList.get(row);
					Map map = submit.get();
					
					String result = (String) map.get("result");
					String message = (String) map.get("message");
					if (!result.equals("success")) {
						throw new EOTException(message);
					}
					SalesShippingDtl saDtl = (SalesShippingDtl) map.get("saDtl");
				}
			}
			threadPoolExecutor.shutdown();
			logger.error("开始确定22-confirm,单号："+sadoc.getSalesid());

			// 同步单位到wms
			logger.error("开始确定23-confirm,单号："+sadoc.getSalesid());
			// The customer, and the delivery address when the header has a target position, are
			// sent to WMS only if not already sent and only when wmsflag is true.
			if (!getCompanySendFlag(customid)) {
				if(wmsflag){
				sendCompanyToWms(customid, 1L);
				}
			}
			// 同步收货地址到wms
			logger.error("开始确定24-confirm,单号："+sadoc.getSalesid());
			Long targetposid = sadoc.getTargetposid();
			if (!ObjectHelper.isNULL(targetposid)) {
				if (!getTranposSendFlag(targetposid)) {
					if(wmsflag){
					sendAddressToWms(targetposid, customid, 1L);
					}
				}
			}
			logger.error("开始确定25-confirm,单号："+sadoc.getSalesid());
			// 检查是否还有未生成临时出入库细单的
			String stioCheckSql = "select salesdtlid from bms_sa_dtl a where a.salesid=:salesid and  not exists (select 1 from bms_st_io_doc_tmp io where io.comefrom=:comefrom and io.sourceid=a.salesdtlid)";

			// Every line must already have a temporary in/out record with comefrom SA and sourceid
			// equal to salesdtlid, as genStouttmp writes them; the first line without one aborts
			// with its id.
			params = new HashMap();
			params.put("comefrom", PubConstant.comefrom.SA);
			params.put("salesid", salesid);

			List<Map> errorSalesDtls = getDao().executeSelect(stioCheckSql,
					params);

			if (errorSalesDtls != null && errorSalesDtls.size() > 0) {
				EOTMap map = (EOTMap) errorSalesDtls.get(0);
				Long salesdtlid = map.getLong("salesdtlid");

				throw new EOTException("数据异常：销售细单ID为" + salesdtlid
						+ "的记录，没有临时出库细单，不能确定。请检查！");
			}
			logger.error("开始确定26-confirm,单号："+sadoc.getSalesid());
			for (int k = 0; k < dtllist.size(); k++) {
				SalesShippingDtl sadtl = dtllist.get(k);

				Long goodsid = sadtl.getGoodsid();

				if (!getGoodsSendFlag(goodsid)) {
					if(wmsflag){
					}
				}
				

			}
			logger.error("开始确定27-confirm,单号："+sadoc.getSalesid());
			// The shared creditBillTmpService is pointed at this header before doWork, which runs
			// genCreditBillTmp on the current session's JDBC connection with the total and server
			// date as strings.
			creditBillTmpService.setSourcetable("BMS_SA_DOC");
			creditBillTmpService.setSourceid(sadoc.getSalesid());

			total = total == null ? BigDecimal.ZERO : total;
			// The total must be final to be used inside the anonymous Work; a null total is sent
			// as "0".
			final String totalStr = total.toPlainString();
			getDao().getSessionFactory().getCurrentSession()
					.doWork(new Work() {
						public void execute(Connection conn)
								throws SQLException {
							try {
								creditBillTmpService.genCreditBillTmp(conn,
										totalStr, DateHelper
												.dateToString(dao
														.getServerSysDate()));
							} catch (Exception e) {
								e.printStackTrace();
								new SQLException(e.getMessage());
							}
						}
					});
			logger.error("开始确定28-confirm,单号："+sadoc.getSalesid());
			// gentr builds the dispatch order for comefrom 3 from this sale; the flush right after
			// makes its detail rows visible to the TrOrderDetail query below, and a null order
			// aborts.
			TrOrder trorder = gentr(3L, salesid, employee);
			logger.error("开始确定29-confirm,单号："+sadoc.getSalesid());
			getDao().flush();

			if (trorder == null) {
				throw new EOTException("生成调度单失败！");
			}
			Long trid = trorder.getTrid();
			List<TrOrderDetail> trdtlList = getDao().findByProperty(
					TrOrderDetail.class, "trid", trid);

			boolean signflag = false;
			boolean fixflag = false;
			boolean keepflag = false;
			// fix_mode 1 turns signing, fixing and keeping on together; any other value, or null,
			// turns all three off.
			if ((fix_mode != null && fix_mode.equals(1L))) {
				signflag = true;
				fixflag = true;
				keepflag = true;

			} else {
				signflag = false;
				fixflag = false;
				keepflag = false;

			}
			logger.error("开始确定30-confirm,单号："+sadoc.getSalesid());
			if (signflag) {
				// Marks every dispatch detail of the order as signed by the confirming employee,
				// stamped with the database time.
				hql = "update TrOrderDetail as trdtl set trdtl.signflowflag = 1,trdtl.signformman=:signformman,trdtl.signflowtime=sysdate where trdtl.trid = :trid";
				params = new HashMap();
				params.put("signformman", employee.getEmployeeId());
				params.put("trid", trid);
				getDao().executeHqlUpdate(hql, params);
			}

			// 自动固定出库
			if (fixflag) {
				// Fixing takes two updates: first ALLOWFIX with the allowing employee, then FIXED
				// with the consignment employee, so the rows end FIXED with both stamps filled.
				hql = "update TrOrderDetail as trdtl set trdtl.preparestatus =:preparestatus,trdtl.allowmanid =:allowmanid,trdtl.allowtime=sysdate where trdtl.trid = :trid";
				params = new HashMap();
				params.put("preparestatus", PubConstant.preparestatus.ALLOWFIX);
				params.put("allowmanid", employee.getEmployeeId());
				params.put("trid", trid);
				getDao().executeHqlUpdate(hql, params);

				hql = "update TrOrderDetail as trdtl set trdtl.preparestatus =:preparestatus,trdtl.consignmentmanid =:consignmentmanid,trdtl.configtime = sysdate where trdtl.trid =:trid";
				params = new HashMap();
				params.put("preparestatus", PubConstant.preparestatus.FIXED);// 固定出库
				params.put("consignmentmanid", employee.getEmployeeId());
				params.put("trid", trid);
				getDao().executeHqlUpdate(hql, params);

				// 更新状态
				hql = "update IORecordTmp as iodoctmp set iodoctmp.preparestatus=:preparestatus where iodoctmp.trdtlid in(select trdtl.trdtlid from TrOrderDetail as trdtl where trdtl.trid=:trid) ";
				// Temporary stock records tied to these dispatch details take the FIXED status
				// here and the customer id and name in the next update.
				params = new HashMap();
				params.put("preparestatus", PubConstant.preparestatus.FIXED);// 固定出库
				params.put("trid", trid);
				getDao().executeHqlUpdate(hql, params);

				// 更新客户信息
				hql = "update IORecordTmp as iodoctmp set iodoctmp.companyid=:companyid,iodoctmp.companyname=:companyname  where iodoctmp.trdtlid in(select trdtl.trdtlid from TrOrderDetail as trdtl where trdtl.trid=:trid) ";
				params = new HashMap();
				params.put("companyid", sadoc.getCustomid());
				params.put("companyname", sadoc.getCustomname());
				params.put("trid", trid);
				getDao().executeHqlUpdate(hql, params);

				// A fixed document must have dispatch details; each one then goes through
				// genAfterFixOut with the autoPickorder value.
				if (trdtlList == null || trdtlList.size() <= 0) {
					throw new EOTException("总单ID为" + salesid + "的销售发货单没有生成调度细单！");
				}

				for (int i = 0; i < trdtlList.size(); i++) {
					TrOrderDetail trdtl = trdtlList.get(i);

					genAfterFixOut(employee, trdtl, autoPickorder);

				}
			}

			// 预留
			logger.error("开始确定31-confirm,单号："+sadoc.getSalesid());
			// Reservation needs both fix_mode 1 and autokeep 1; each dispatch detail is reserved
			// through keepOutTr.
			if (keepflag && autokeep != null && autokeep.equals(1L)) {

				if (trdtlList == null || trdtlList.size() <= 0) {
					throw new EOTException("总单ID为" + salesid + "的销售发货单没有生成调度细单！");
				}

				for (int i = 0; i < trdtlList.size(); i++) {
					TrOrderDetail trdtl = trdtlList.get(i);

					if (trdtl == null) {
						throw new EOTException("总单ID为" + salesid
								+ "的销售发货单没有生成调度细单！");
					}

					keepOutTr(trdtl, employee);

				}

			}
			logger.error("开始确定32-confirm,单号："+sadoc.getSalesid());
			// Status becomes CONFIRMED, with confirmer, server date and autostatus 2, only after
			// the dispatch and stock steps above succeed.
			sadoc.setUsestatus(PubConstant.sashippingConstant.CONFIRMED);
			sadoc.setConfirmanid(employee.getEmployeeId());
			sadoc.setConfirmdate(getDao().getServerSysDate());
			sadoc.setAutostatus(2L);
			getDao().update(sadoc);
			
			logger.error("开始确定33-confirm,单号："+sadoc.getSalesid());
			
			// sa_mode 1 either runs pf_sasettle (autoSaProSet 1) or saves one SaDtlTmp per line
			// marked EOTSTATUS_SAVED; any other mode saves SaDtlTmp rows without that status.
			// unconfirm deletes these rows again.
			if (sa_mode != null && sa_mode.equals(1L)) {

				if (autoSaProSet != null && autoSaProSet.equals(1L)) {
					pf_sasettle(sadoc, employee);
				} else {

					List<SalesShippingDtl> sadtls = dao.findByProperty(
							SalesShippingDtl.class, "salesid",
							sadoc.getSalesid());
					for (int i = 0; i < sadtls.size(); i++) {
						SalesShippingDtl sadtl = sadtls.get(i);

						SaDtlTmp sadtltmp = new SaDtlTmp();
						sadtltmp.setSalesdtlid(sadtl.getSalesdtlid());
						sadtltmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						getDao().save(sadtltmp);
					}

				}

				
				Long salesinv = sadoc.getSalesinv();
				if (salesinv != null && salesinv.equals(1L)) {

				}

			} else {
				// 生成结算临时单
				List<SalesShippingDtl> sadtls = dao.findByProperty(
						SalesShippingDtl.class, "salesid", sadoc.getSalesid());
				for (int i = 0; i < sadtls.size(); i++) {
					SalesShippingDtl sadtl = sadtls.get(i);

					SaDtlTmp sadtltmp = new SaDtlTmp();
					sadtltmp.setSalesdtlid(sadtl.getSalesdtlid());
					getDao().save(sadtltmp);

				}
			}
			logger.error("开始确定34-confirm,单号："+sadoc.getSalesid());
			if(sa_mode.equals(1L)){
				// Each certificate temp batch gets a fresh transaction id from its sequence;
				// certtype 0 and acctype 2 match what unconfirm later looks for and deletes.
				Long transactionid= getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencerttmp(salesid, "BMS_SA_DOC", 0L, 2L, transactionid);
			}else{
				Long transactionid= getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencerttmp(salesid, "BMS_SA_DOC", 0L, 2L, transactionid);
			}
			
			Long companyid = customid;
			// Goods ids that already received a re-submitted fee rule in this document, so a goods
			// on several lines gets only one rule.
			List distinctGoodsidList=new ArrayList();
			for (int k = 0; k < dtllist.size(); k++) {
				SalesShippingDtl sadtl = dtllist.get(k);
				Long salesdtlid = sadtl.getSalesdtlid();
				Long goodsid = sadtl.getGoodsid();
				BigDecimal xjgoodsqty = sadtl.getGoodsqty();
				BigDecimal xjtotal_line = sadtl.getTotal_line();
				Long xjinputmanid = sadoc.getInputmanid();
				//追加经营规划表中已完成的数量、完成率(已完成数量/经营规划数量)
				
				Calendar calendar = Calendar.getInstance(); 
				// The plan period key is year × 12 + month. Example: month 3 of year Y gives
				// Y×12+3, and only the plan row for this goods, customer and period is touched.
				Long nowyear = Long.parseLong(String.valueOf(calendar.get(Calendar.YEAR)));//当前年
				Long nowMonth = Long.parseLong(String.valueOf(calendar.get(Calendar.MONTH)+1));//当前月
				Long Logicmm = nowyear*12 + nowMonth;
				sql = "select s.busplandtlid  planid,s.salesqty qty, s.palngoodsqty planqty from bms_sa_business_plan_dtl s where s.goodsid=:goodsid and s.companyid=:companyid and s.logicmm=:logicmm";
            	Map sabusiMap = new HashMap();
            	sabusiMap.put("goodsid", goodsid);
            	sabusiMap.put("companyid", companyid);
            	sabusiMap.put("logicmm", Logicmm);
				List sabusiList = dao.executeSelect(sql,sabusiMap);
				
				//判断经营规划表中是否有数据
				if(sabusiList.size() > 0){
					EOTMap map = (EOTMap)sabusiList.get(0);
					
					BigDecimal planid = (BigDecimal)map.getBigDecimal("PLANID");
					BigDecimal qty = (BigDecimal)map.getBigDecimal("QTY");
					BigDecimal planqty = (BigDecimal)map.getBigDecimal("PLANQTY");
					
					if(qty == null){
					   qty = BigDecimal.ONE;
					}
					
					if(qty == null){
						qty = BigDecimal.ZERO;
					}
					
					Long plandtlid = planid.longValue();
					BigDecimal goodsqty = sadtl.getGoodsqty();
					qty = qty.add(goodsqty);
					// Completed quantity grows by the line quantity, and the rate is qty/planqty
					// at two decimals (half-even) times 100. Example: 40 done plus 10 shipped
					// against a plan of 200 gives 0.25 × 100 = 25.00. A zero plan quantity makes
					// divide throw.
					BigDecimal completionrate = (qty.divide(planqty,2, BigDecimal.ROUND_HALF_EVEN)).multiply(BigDecimal.valueOf(100));//完成率
					sql = "update bms_sa_business_plan_dtl t set t.completionrate=:completionrate , t.salesqty=:qty where t.busplandtlid=:plandtlid";
					params = new HashMap();
	            	params.put("completionrate", completionrate);
	            	params.put("qty", qty);
	            	params.put("plandtlid", plandtlid);
					getDao().executeUpdate(sql, params);
				}
				
				//--------如果明细价格修改过，记录销售价格修改记录(bms_sa_newsalesrecord)
				BigDecimal unitprice=sadtl.getUnitprice();
				// A price record is written only when the unit price differs from both the
				// original and the last price, nulls read as zero. Example: old 10, last 12, new
				// 11 writes a record; new 12 does not.
				BigDecimal oldunitprice=sadtl.getOldunitprice();
				BigDecimal lastunitprice=sadtl.getLastunitprice();
				if(oldunitprice==null){
					oldunitprice = BigDecimal.ZERO;
				}
				if(lastunitprice==null){
					lastunitprice = BigDecimal.ZERO;
				}
				if(unitprice.compareTo(oldunitprice)!=0&&unitprice.compareTo(lastunitprice)!=0){
					NewSalesRecord record = new NewSalesRecord();
					
					record.setSalesdtlid(salesdtlid);//销售明细id
					record.setCustomid(customid);//客户
					record.setAgentid(agentid);//联系人
					record.setGoodsid(goodsid);//货品id
					record.setOldunitprice(oldunitprice);//原销售价格
					record.setNewunitprice(unitprice);//新销售价格
					record.setCredate(getServerDate());//记录时间
					getDao().save(record);
				}	
				
				//------写价格修改表
				if(ObjectHelper.isNULL(sadtl.getLastunitprice()) || sadtl.getLastunitprice().compareTo(sadtl.getUnitprice())!=0){
					// The modify-price table gets a row when there is no last price or it differs
					// from the current price; unconfirm deletes these rows by dtlid.
					updateModifyPrice(sadtl,sadoc);
				}
				
				//批准 更新价格申请流程
				if(sadtl.getUsestatus()!=null&&sadtl.getUsestatus().equals(PubConstant.sashippingConstant.DTL_APP_PENDING)){
					// Lines waiting for price approval are switched to passed once the document is
					// confirmed.
					sadtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PASS);
					getDao().update(sadtl);
				}
				//--------------------
				
				gencertFinFeetmp(salesdtlid, "BMS_SA_DTL", 208L);
				// Finance fee temp rows of types 208, 201 and 213 are created for every line; type
				// 215 is added only for customer id 7327, and customer id 6665 also gets a record
				// numbered from bms_sa_dtl_xjrecord_seq. unconfirm deletes types 201, 208, 213 and
				// 215.
				gencertFinFeetmp(salesdtlid, "BMS_SA_DTL", 201L);
				gencertFinFeetmp(salesdtlid, "BMS_SA_DTL", 213L);
				if(sadoc.getCustomid().equals(7327L)){
					gencertFinFeetmp(salesdtlid, "BMS_SA_DTL", 215L);
				}
				if(sadoc.getCustomid().equals(6665L)){
					Long recordid=getSeqValue("bms_sa_dtl_xjrecord_seq");
					gensalesXjrecord(recordid, salesdtlid, salesid, customid, goodsid, xjgoodsqty, getServerDate(),xjinputmanid, 0L);
				}
				//自动生成销售费用
				Long deptid = sadoc.getDeptid();
				// autoCreatefhDept is a comma-separated list of department ids parsed with
				// Long.valueOf; a non-numeric entry throws, and the confirm ends with the generic
				// failure.
				String autoCreatefhDept = this.getSubSysParam(this.getSubsystemid(),
				"autoCreatefhDept");
				// 所有创建部门
				if (!ObjectHelper.isNULL(autoCreatefhDept)) {
					String[] split = autoCreatefhDept.split(",");
					List <Long>tmpList = new ArrayList<Long>();
					for (int i=0; i<split.length; i++) {
						tmpList.add(Long.valueOf(split[i]));
					}
					if (tmpList.contains(deptid)) {
					String autoCreatefh = this.getSubSysParam(this.getSubsystemid(),"autoCreatefh");			
					String genSacrefeerule = this.getSubSysParam(this.getSubsystemid(),"genSacrefeerule");
					Long sameSaflag = sadtl.getFirstsaflag() == null ? 0 : sadtl.getFirstsaflag();
					Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
					Long fl = goods.getCategory()== null?0:goods.getCategory();
					BigDecimal salesprice = sadtl.getUnitprice();
					BigDecimal standprice = new BigDecimal("0.1");
					//自动预估销售费用
					if (autoCreatefh != null && genSacrefeerule != null) {
						if (autoCreatefh.equals("1") && genSacrefeerule.equals("1")) {
							// A sales fee is estimated only when autoCreatefh and genSacrefeerule
							// are both "1", the unit price exceeds 0.1, the goods category is not
							// 2 (null read as 0) and the customer is not 7327.
							if (salesprice.compareTo(standprice) > 0 && !fl.equals(2L) && !customid.equals(7327L)) {
								genAfterSadoc(sadtl, sadoc);
								
							}
						}
					}
				}
				}
				
				// 自动预估返回费
				String autoCreatefh =this.getSubSysParam(this.getSubsystemid(),"autoCreatefh");
				// A null line agent becomes -1, which never matches either of the two agent ids
				// accepted here.
				Long agentid1 = sadtl.getAgentid()==null?-1:sadtl.getAgentid();
				
				if(autoCreatefh !=null && autoCreatefh.equals("1") && (agentid1.equals(912L) || agentid1.equals(1262L) ) ){
					// Looks for a fee rule with usestatus -1 for this goods, customer and entry
					// that has no rule-change record at usestatus 0; only the first match is used.
					String sqlf = "select bms_fee_rule.*,get_fhunitprice_mod(sa_highid) newfh, get_sarecdiscount(entryid,customid,goodsid) hkfy, get_zsml(FEEID)zsml from bms_fee_rule where usestatus=-1 and goodsid="+goodsid+"  and "
								+ "customid ="+customid+" and entryid="+entryid +" and not exists (SELECT 1 FROM bms_fee_rule_record t WHERE t.feeid=bms_fee_rule.feeid AND t.usestatus=0)";			//未匹配成功并且未经过规则变更的
					
					List<EOTMap> excuteSelect = getDao().executeSelect(sqlf);
					if(excuteSelect.size() >0){
						EOTMap map = excuteSelect.get(0);
						BigDecimal fh = map.getBigDecimal("newfh");
						BigDecimal oldfh = map.getBigDecimal("fh");
						BigDecimal tc = map.getBigDecimal("tc");					
						BigDecimal hkfy = map.getBigDecimal("hkfy");
						BigDecimal zsml = map.getBigDecimal("zsml");
						Date credate = getDao().getServerSysDate();
						Long feeid = map.getLong("feeid");
						// 默认7个点的利润
						BigDecimal lrl = new BigDecimal("0.07");
						
						// The matched rule is set to usestatus 3, and a replacement rule carrying
						// the recalculated fh is generated once per goods.
						FeeRule feer = (FeeRule) getDao().findByPK(FeeRule.class, "feeid", feeid);
						feer.setUsestatus(3L);
						getDao().update(feer);
						// 同一个货品，有可能一个总单中有多个细单，只生成一条规则
						
						if (!distinctGoodsidList.contains(goodsid)) {	
							genFeeRuleList(credate, oldfh, fh, tc, tc, entryid, customid, goodsid, feeid, lrl, credate, BigDecimal.ZERO, 
									BigDecimal.ZERO, "再次销售重新送审", 1L, zsml, hkfy);
							distinctGoodsidList.add(goodsid);
						}
					}
				}
				
				
				
				 // 计算配送商提成
			    //配送商提成=配送商额度-批发价
				String calcSalesAgent = this.getSubSysParam(entryid, "calcSalesAgent");
 
                // calcSalesAgent is read per entry as a comma list of deputy ids; the batch's
                // deputyid (null read as -1) must appear in it for a commission record. A null
                // batch id becomes 0 before the lookup.
                Long batchid = sadtl.getBatchid() == null?0L:sadtl.getBatchid();
                BatchNumber  batchNumber=(BatchNumber)getDao().findByPK(BatchNumber.class, "batchid", batchid);
                
                Long deputyid= batchNumber.getDeputyid() == null ? -1 : batchNumber.getDeputyid();
                BigDecimal batchunitprice = batchNumber.getUnitprice();
                
                if(!ObjectHelper.isNULL(calcSalesAgent)){ 
	            	String[] split = calcSalesAgent.split(",");
				    List <Long>tmpList = new ArrayList<Long>();
				    for (int i=0; i<split.length; i++) {
						tmpList.add(Long.valueOf(split[i]));
				    }
                    if(tmpList.contains(deputyid)){
                    	
                    	BigDecimal backtotal1 = BigDecimal.ZERO;// 配送商额度
                	    BigDecimal backtotal2 = BigDecimal.ZERO;//批发金额
                	    BigDecimal backtotal = BigDecimal.ZERO;
                    	String calcsql = "select * from bms_agent_calcformula where usestatus!=-1 and entryid="+entryid+" and agentid="+deputyid;
    					List<EOTMap> excuteSelect = getDao().executeSelect(calcsql);
    					if(excuteSelect.size() >0){
    						EOTMap map = excuteSelect.get(0);
    						BigDecimal calc1 =map.getBigDecimal("calc1");
    						BigDecimal calc2 =map.getBigDecimal("calc2");  
    						
                    		// Commission is calc1 × line total − calc2 × (batch price × qty),
                    		// rounded half-up to 2 places. Example: calc1 0.5 with total 1000 and
                    		// calc2 0.4 with batch price 8 and qty 100 give 500 − 320 = 180.00.
                    		BigDecimal batchtotal = batchunitprice.multiply(xjgoodsqty);//批发金额
                    		Long recordid =getSeqValue("BMS_SA_DTL_AGENTRECORD_seq");
                    		backtotal1=calc1.multiply(xjtotal_line);
                    		backtotal2=calc2.multiply(batchtotal);
                    		backtotal = backtotal1.subtract(backtotal2).setScale(2, BigDecimal.ROUND_HALF_UP);							
                    		genagentrecord(recordid, salesdtlid, salesid, customid, goodsid, xjgoodsqty, getServerDate(), xjinputmanid, 0L,deputyid,batchid,entryid,backtotal,xjtotal_line,unitprice,batchtotal);
						
    					}
                    }
                }
			
				
			}

			// 维护相关的客户最新价格表
			logger.error("开始确定35-confirm,单号："+sadoc.getSalesid());
			// Customer last-price rows are refreshed from every line of the header.
			updateLastPriceBySa(sadoc);
			
			
			loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定结束");
			// Pending changes are flushed before the header is evicted and the session cleared;
			// clearing first would discard them, and the steps after this read fresh entities from
			// the database.
			getDao().getSessionFactory().getCurrentSession().flush();
			getDao().getSessionFactory().getCurrentSession().evict(sadoc);// 从一级缓存中释放指定的entity
			getDao().getSessionFactory().getCurrentSession().setFlushMode(FlushMode.ALWAYS);
			getDao().getSessionFactory().getCurrentSession().clear();

			// 销售细单新成本归集
			gennewcostmanage(sadoc.getSalesid(), 1L);
			// 是否按项目生成销售归集
			if (!ObjectHelper.isNULL(sadoc.getItemid())) {
				// 自动生成立项细单
				genItemDtlInfo(sadoc.getSalesid());
			}
			
			// 自动生成到款
			if(!ObjectHelper.isNULL(sadoc.getAutoreceivemoney()) && sadoc.getAutoreceivemoney().equals(1L)){//预收款
				genReceivemoney(sadoc);
			}
			
			// A settle type with autorecflag 1 creates an arrears receipt with one kjdtl per line;
			// autoreceivemoney 1 above creates a prepayment receipt. Both are created in the
			// temporary state.
			Long setid = sadoc.getSettletypeid();
			SettleType sett = (SettleType) getDao().findByPK(SettleType.class, "settletypeid", setid);
			if(!ObjectHelper.isNULL(sett.getAutorecflag()) && sett.getAutorecflag().equals(1L)){
				genAutoReceivemoney(sadoc);
			}
			logger.error("开始确定36-confirm,单号："+sadoc.getSalesid());
			// 生成销售费用结果
			genFeeResult(sadoc.getSalesid(), 1L);
			
			//自动发送到物流中心
			for (TrOrderDetail trdtl : trdtlList) {
				if (checkCanSend(trdtl.getStorageid(),trorder.getEntryid()) && wmsflag) {
					checkOutToWmsInfo(PubConstant.comefrom.SA, trdtl.getTrdtlid());
					sendSaOutToWms(trdtl.getTrdtlid(),entryid);
					//下发物流
					Long docids= sadoc.getSalesid();
        			Long type =11L;
        			if(docids!=null&&!docids.equals("")){
	        			BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
	        			busiStatusQuery.setDocid(docids);// 业务单据id
	        			busiStatusQuery.setBusitstatus(1L);// 业务初始状态
	        			busiStatusQuery.setCredate(getServerDate());
	        			busiStatusQuery.setMemo("下发物流");
	        			busiStatusQuery.setBusitype(type);
	        			dao.save(busiStatusQuery);
        			}
					//---------
				}
			}
			logger.error("开始确定37-confirm,单号："+sadoc.getSalesid());
			

		} catch (Exception e) {
			// The failure is written to the document's file log; EOTExceptions propagate, and
			// anything else becomes the generic confirm-failed message.
			loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定失败"+e.getMessage());
			e.printStackTrace();
			logger.error("error", e);
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败");
			}
		}

		return sadoc;

	}
	
	/**
	 * Validates one line in three steps: price limits through checkSA, a ban when
	 * pub_entry_goods.sausestatus is 2, and a price not below the batch price. Each failure throws
	 * with the line, goods and price.
	 */
	public void checkSaDtl(Long entryid ,List dtllist,int i) throws Exception {
		SalesShippingDtl sadtl = (SalesShippingDtl) dtllist.get(i);
		Long goodsid =sadtl.getGoodsid();
		BigDecimal price = sadtl.getUnitprice();
		Long batchid=sadtl.getBatchid();
		boolean checkSA =checkSA(goodsid, price, entryid);
		// 限价检查不通过
		if(!checkSA){
		  throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"+ goodsid.toString() + ",价格为:"+ price+ "的销售单价应高于批发最低限价，低于国家零售价");
		}		
		// 检查是否是禁售品种
		String sql="select t.sausestatus from pub_entry_goods t where t.goodsid = :goodsid";
		EOTMap map = new EOTMap();
		map.put("goodsid", goodsid);
		List sausestatusList = dao.executeSelect(sql, map);
		// Only the first entry-goods row is read; with no row, the goods counts as not banned.
		if (sausestatusList!=null&&sausestatusList.size() != 0) {
			EOTMap samap = (EOTMap) sausestatusList.get(0);
			Long sausestatus=samap.getLong("sausestatus");
			if(sausestatus!=null&&sausestatus.longValue()==2L){
				throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"+ goodsid.toString() + ",价格为:"+ price+ "为禁售品种");
				}
		}
		
		// 检查销售价格是否低于批次价格
				sql="select t.unitprice sabatchprice from bms_batch_def t where t.batchid = :batchid";
				EOTMap map1 = new EOTMap();
				map1.put("batchid", batchid);
				List sabatchpriceList = dao.executeSelect(sql, map1);
				if (sabatchpriceList!=null&&sabatchpriceList.size() != 0) {
					EOTMap samap = (EOTMap) sabatchpriceList.get(0);
					BigDecimal sabatchprice = samap.getBigDecimal("sabatchprice");
					// Example: a batch price of 8.50 against a unit price of 8.00 compares
					// positive and rejects the line; equal prices pass.
					if (DoubleArith.compareTo(sabatchprice,price) > 0) {
					 throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"+ goodsid.toString() + ",价格为:"+ price+ "销售价格低于批次价格"+sabatchprice);
			     	}
				}
	}

	/**
	 * Creates a temporary prepayment receipt (ADVANCES_RECEIVED) for the full header total with
	 * receive type fixed at 3, linked by salesshippingid; unconfirm removes it unless it has
	 * become formal.
	 */
	private void genReceivemoney(SalesShipping sadoc) {
		
		SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
		
		saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);// 临时
		saReceiveMoney.setInputmanid(sadoc.getInputmanid());
		saReceiveMoney.setEntryid(sadoc.getEntryid());
		saReceiveMoney.setCredate(getServerSysDate());
		saReceiveMoney.setRecmethod(PubConstant.recmethod.ADVANCES_RECEIVED);
		saReceiveMoney.setInitflag(0L);
		saReceiveMoney.setRecmanid(sadoc.getInputmanid());
		saReceiveMoney.setForMoney(new ForMoney(new EOTDefObj()));
		saReceiveMoney.setFmid(0L);
		//收款方式默认为3
		Long settletypeid = 3L;
		saReceiveMoney.setRectypeid(settletypeid);
		saReceiveMoney.setExchange(BigDecimal.ONE);
		saReceiveMoney.setSalesdetpid(sadoc.getDeptid());
		Long agentid = sadoc.getAgentid();//总单联系人
		Long dtlagentid = null;//细单联系人
		List dtlAgentList = new ArrayList();
		saReceiveMoney.setAgentid(agentid);
		//总单联系人为空时，细单只有一个联系人就赋值
		if(ObjectHelper.isNULL(agentid)){
			List<SalesShippingDtl> list = dao.findByProperty(SalesShippingDtl.class, "salesid", sadoc.getSalesid());
			for (SalesShippingDtl salesShippingDtl : list) {
				dtlagentid = salesShippingDtl.getAgentid();
				if(ObjectHelper.isNULL(dtlagentid)){
					continue;
				}
				if(dtlAgentList.contains(dtlagentid)){
					continue;
				}
				dtlAgentList.add(dtlagentid);	
			}
		}
		// Without a header agent, line agents are collected without nulls or duplicates; when
		// exactly one id is collected, the receipt agent is replaced by dtlagentid, the value read
		// from the last line.
		if(dtlAgentList.size() == 1){
			saReceiveMoney.setAgentid(dtlagentid);//细单联系人
		}
		saReceiveMoney.setTotal(sadoc.getTotal());
		saReceiveMoney.setDefaulttotal(sadoc.getTotal());
		saReceiveMoney.setSalesshippingid(sadoc.getSalesid());
		saReceiveMoney.setCustomid(sadoc.getCustomid());
		saReceiveMoney.setCustomname(sadoc.getCustomname());
		saReceiveMoney.setBackdate(sadoc.getBackdate());
		saReceiveMoney.setBankid(sadoc.getBankid());
		
		getDao().save(saReceiveMoney);
	}
	
	/**
	 * Creates a temporary arrears receipt (RECEIVE_ARREARS) using the header's settle type. The
	 * receipt is saved first so its sarecid exists, then each line gets one RecKjdtl tied to it by
	 * that sarecid.
	 */
	private void genAutoReceivemoney(SalesShipping sadoc){
		SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
		saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
		saReceiveMoney.setInputmanid(sadoc.getInputmanid());
		saReceiveMoney.setEntryid(sadoc.getEntryid());
		saReceiveMoney.setCredate(getServerSysDate());
		saReceiveMoney.setRecmethod(PubConstant.recmethod.RECEIVE_ARREARS);
		saReceiveMoney.setInitflag(0L);
		saReceiveMoney.setRecmanid(sadoc.getInputmanid());
		saReceiveMoney.setForMoney(new ForMoney(new EOTDefObj()));
		saReceiveMoney.setFmid(0L);
		
		Long settletypeid = sadoc.getSettletypeid();
		saReceiveMoney.setRectypeid(settletypeid);
		saReceiveMoney.setExchange(BigDecimal.ONE);
		saReceiveMoney.setSalesdetpid(sadoc.getDeptid());
		saReceiveMoney.setTotal(sadoc.getTotal());
		saReceiveMoney.setDefaulttotal(sadoc.getTotal());
		saReceiveMoney.setSalesshippingid(sadoc.getSalesid());
		saReceiveMoney.setCustomid(sadoc.getCustomid());
		saReceiveMoney.setCustomname(sadoc.getCustomname());
		saReceiveMoney.setSalesshippingid(sadoc.getSalesid());
		saReceiveMoney.setAgentid(sadoc.getAgentid());
		saReceiveMoney.setSaarea(sadoc.getSaarea());
		getDao().save(saReceiveMoney);
		
		List sadtlList = getDao().findByProperty(SalesShippingDtl.class, "salesid", sadoc.getSalesid());
		for (Object object : sadtlList) {
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) object;
			RecKjdtl recKjdtl = new RecKjdtl();
			recKjdtl.setGoodsid(salesShippingDtl.getGoodsid());
			recKjdtl.setUnitprice(salesShippingDtl.getUnitprice());
			recKjdtl.setTotal_line(salesShippingDtl.getTotal_line());
			recKjdtl.setGoodsqty(salesShippingDtl.getGoodsqty());
			recKjdtl.setSalesid(salesShippingDtl.getSalesid());
			recKjdtl.setSalesdtlid(salesShippingDtl.getSalesdtlid());
			recKjdtl.setSaledate(sadoc.getConfirmdate());
			recKjdtl.setSarecid(saReceiveMoney.getSarecid());
			recKjdtl.setInputmanid(sadoc.getConfirmanid());
			getDao().save(recKjdtl);
		}
		
		
	}
	
	
	
	
	/**
	 * Ephedrine control, active when satwoweeksspecial is set and not "0". It counts formal lines
	 * (usestatus 1, satypeid 1) of ephedrine goods for this customer and entry that are neither
	 * received nor initial data; any count above zero aborts the sale.
	 */
	public void checkReceived(Long entryid, SalesShipping sadoc)throws Exception {
		// 麻黄碱控制
		
		String satwoweeksspecial =this.getSubSysParam(this.getSubsystemid(),"satwoweeksspecial");
				
		if(satwoweeksspecial !=null && !satwoweeksspecial.equals("0")){

			Long apvalue = 1L;
			if (!apvalue.equals(1L)) {
				return;
			}

			StringBuilder builder = new StringBuilder();
			builder.append(" where nvl(c.initflag,0) = 0 and nvl(c.receiveflag,0) = 0 "
					+ "and c.salesid = t.salesid and t.goodsid = g.goodsid and  g.specialcontrol = ");
			String whereSql = builder
					.append(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE)
					.append(" and c.usestatus = 1 and satypeid = 1 and  c.customid =:customid ")
					.append(" and entryid =:entryid ").toString();

			// A header agent narrows the count to that agent's documents; the id is concatenated
			// into the SQL.
			if (sadoc.getAgentid() != null) {
				whereSql = whereSql + " and c.agentID = " + sadoc.getAgentid();
			}

			String sql = "select count(*) count  from bms_sa_doc c,bms_sa_dtl t,pub_goods g"
					+ whereSql;
			Map params = new HashMap();
			params.put("customid", sadoc.getCustomid());
			params.put("entryid", entryid);
			List<Map> list = getDao().excuteSelect(sql, params);
			if (list != null && list.size() != 0) {

				BigDecimal count = (BigDecimal) list.get(0).get("count") == null ? BigDecimal.ZERO
						: (BigDecimal) list.get(0).get("count");
				// A null count is read as zero, so no matching rows allow the sale.
				if (DoubleArith.compareTo(count, BigDecimal.ZERO) == 0) {
					return;
				} else {
					throw new EOTException("该客户-代理人为销售未回执的麻黄碱货品，不允许销售");
				}

			} else {
				return;
			}

		}		
		
	}
	
	// 客户证照检查
	public LicenseCheckResult newcheckLicense(Long companyid,Long entryid) throws Exception {
		// Customer-level sales license check; a null company id is rejected before the checker is
		// called, and non-EOT failures become the generic license-failed message.
		try {
			if(companyid ==null){
				throw new EOTException("未找到ID为" + companyid+ "的单位!");
			}						
			// Checked as a sales license for a company of customer type.
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid, companyid,IGspConsts.CHECK_LICENSE_TYPE_SA,GSPCompanyType.COMPANY_TYPE_CUSTOMER);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}		
	}
	
	/**
	 * Goods-specific license check for one customer; this is what the worker tasks of
	 * GoodsLisenseCheck and GoodsLisenseCheck1 call.
	 */
	public LicenseCheckResult newcheckLicenseWithGoods(Long customid, Long goodsid,Long entryid) throws Exception {
		try {					
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid, customid,goodsid,IGspConsts.CHECK_LICENSE_TYPE_SA);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}		
	}
	
	
	
	

	/**
	 * Wraps the default price map for customer, goods and entry in a one-element list.
	 */
	public List<Map> getPriceInfo(Customer customer, Goods goods, Entry entry)throws Exception {
		List list = new ArrayList();
		Map defaultPriceMap =getSaGoodsPrice(customer, goods, entry);

		list.add(defaultPriceMap);
		return list;
	}
	

	/**
	 * Returns the first stored last-price row for entry, customer and goods, or null when any
	 * argument is null or nothing matches; the agent plays no part in the match.
	 */
	public LastCustomerPrice getLastPrice(Customer customer, Goods goods,Entry entry) {

		if (customer == null || goods == null || entry == null) {
			return null;
		}

		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("customid", customer.getCustomid());
		params.put("goodsid", goods.getGoodsid());

		List<LastCustomerPrice> lastCustomerPrices = getDao().findByParamMaps(
				LastCustomerPrice.class, params);

		if (lastCustomerPrices == null || lastCustomerPrices.size() == 0) {
			return null;
		}

		LastCustomerPrice lastCustomerPrice = lastCustomerPrices.get(0);
		return lastCustomerPrice;

	}


	/**
	 * Line save hook: a delete drops the last-price rows pointing at this line, and a modify or
	 * delete drops its temporary in/out records.
	 */
	public void on_beforesavesalesShippingDtl(SalesShippingDtl salesShippingDtl)
			throws Exception {

		int dbStatus = salesShippingDtl.getDbStatus();
		Long salesdtlid = salesShippingDtl.getSalesdtlid();

		if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
			deleteLastSaPrice(salesdtlid);
		}
		Long limitedsaleflag =salesShippingDtl.getLimitedsaleflag();
		if(limitedsaleflag.equals(1L)){
			salesShippingDtl.getSalesShipping();
		}

		if (dbStatus == EOTConstant.DBSTATUS_MODIFIED
				|| dbStatus == EOTConstant.DBSTATUS_DELETE) {
			deleteTmpStInOut(PubConstant.comefrom.SA,
					salesdtlid);

		}
	}
	
	/**
	 * 维护相关的客户最新价格表
	 * 
	 * @param customid
	 * @param entryid
	 * @param goodsid
	 * @param unitprice
	 * @param salesdtlid
	 * @param agentid
	 * @throws Exception
	 */
	protected void updateLastPrice(Long customid, Long entryid, Long goodsid,
			BigDecimal unitprice, Long salesdtlid, Long agentid)
			throws Exception {

		// A null agent becomes -1, so it matches rows stored with a null agent through
		// nvl(agentid,-1), and new rows are saved with -1.
		if(agentid==null){
			agentid=-1L;
		}
		// Ids are concatenated into the SQL; rows are keyed by customer, goods, entry and agent.
		String sql = "select t.seqid from bms_goods_saprice_custom_ref t where t.customid="
				+ customid
				+ " and t.goodsid="
				+ goodsid
				+ " and entryid="
				+ entryid+" and nvl(t.agentid,-1)="+agentid;

		List<Map<String, Object>> lastCustomerPrices = getDao()
				.executeSelect(sql);

		LastCustomerPrice lastCustomerPrice = null;
		// No match inserts a new row with comefrom 1; a match updates only the last line id and
		// price of the first row's seqid. Example: customer 5, goods 9, agent null matches a row
		// whose agentid is -1 or null.
		if (lastCustomerPrices == null || lastCustomerPrices.size() == 0
				|| lastCustomerPrices.get(0) == null) {

			lastCustomerPrice = new LastCustomerPrice();
			lastCustomerPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			lastCustomerPrice.setEntryid(entryid);
			lastCustomerPrice.setGoodsid(goodsid);
			lastCustomerPrice.setCustomid(customid);
			lastCustomerPrice.setComefrom(1L);
			lastCustomerPrice.setLastsadtlid(salesdtlid);
			lastCustomerPrice.setLastsaprice(unitprice);
			lastCustomerPrice.setAgentid(agentid);
			getDao().save(lastCustomerPrice);

		} else {
			Map<String, Object> map = lastCustomerPrices.get(0);

			BigDecimal seqid = (BigDecimal) getMapValue(map, "seqid");

			sql = "update bms_goods_saprice_custom_ref t set t.lastsadtlid="
					+ salesdtlid + ",t.lastsaprice=" + unitprice
					+ " where seqid=" + seqid;
			getDao().executeUpdate(sql);
		}

	}
	
	/**
	 * Removes every last-price row whose last line is this salesdtlid.
	 */
	private void deleteLastSaPrice(Long salesdtlid) throws Exception {
		
		String sql = "delete from bms_goods_saprice_custom_ref a where a.lastsadtlid="+salesdtlid;
		getDao().excuteDelete(sql);

	}
	
	/**
	 * Records one price-change row with current and last price, the saler as modifier and the
	 * server date; userstatus starts at 0.
	 */
	public void updateModifyPrice(SalesShippingDtl sadtl,SalesShipping sadoc){
		SaModifyPrice saModifyPrice=new SaModifyPrice();
		saModifyPrice.setCurprice(sadtl.getUnitprice());
		saModifyPrice.setDtlid(sadtl.getSalesdtlid());
		saModifyPrice.setLastprice(sadtl.getLastunitprice());
		saModifyPrice.setUserstatus(0L);
		saModifyPrice.setEntryid(sadoc.getEntryid());
		saModifyPrice.setGoodsid(sadtl.getGoodsid());
		saModifyPrice.setCustomid(sadoc.getCustomid());
		saModifyPrice.setModifyemployeeid(sadoc.getSalerid());
		saModifyPrice.setModifytime(getServerDate());
		getDao().save(saModifyPrice);
	}


	/**
	 * Workflow-stopped hook: after the inherited handling, the temporary in/out records of all
	 * lines are deleted and the header is set to usestatus -1; exceptions are printed and not
	 * rethrown.
	 */
	@Override
	protected void wf_stoped(EOTEntity eotentity) {

		super.wf_stoped(eotentity);
		try {
			SalesShipping salesShipping = (SalesShipping) eotentity;

			if (salesShipping != null) {
				Long salesid = salesShipping.getSalesid();
				List<SalesShippingDtl> salesShippingDtls = getDao()
						.findByProperty(SalesShippingDtl.class, "salesid",
								salesid);

				for (SalesShippingDtl salesShippingDtl : salesShippingDtls) {
					Long salesdtlid = salesShippingDtl.getSalesdtlid();
					deleteTmpStInOut(PubConstant.comefrom.SA, salesdtlid);

				}

			}

			salesShipping.setUsestatus(-1L);
			update(salesShipping);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * When the completed task is named "发起人修改", beforeConfirm runs again with all flags null and
	 * no workflow map, checking the document again and stamping a new wf_busikey before the
	 * inherited handling.
	 */
	@Override
	protected void doAfterApp(EOTEntity entity, Task task,
			Map<String, Object> variables, String wf_method) throws Exception {
		if (!ObjectHelper.isNULL(task)
				&& !ObjectHelper.isNULL(task.getName())
				&& task.getName().equals("发起人修改")) {
			SalesShipping sadoc = (SalesShipping) entity;
			beforeConfirm(sadoc, null, null, null,null);
		}
		super.doAfterApp(entity, task, variables, wf_method);
	}

	/**
	 * 回退确定
	 * 
	 * @param salesShipping
	 * @return
	 */
	public SalesShipping unconfirm(SalesShipping salesShipping) throws Exception {
		// Reverts a confirmed document to temporary. A line blocks the revert when it is sent to
		// WMS without a successful cancel, stock-posted, returned, formally settled, missing its
		// cert temp row, or already fixed. Dispatch, certificates, fees, price history, receipts
		// and cost rows are then removed.
		try {
			String hql = "";
			String sql = "";
			Map params = new HashMap();
			Long salesid = salesShipping.getSalesid();
			// The "for update" select locks the header row before it is read again.
			sql = "select * from bms_sa_doc where salesid="+salesid+" for update ";
			
			getDao().executeSelect(sql);
			salesShipping = (SalesShipping) getDao().findByPK(
					SalesShipping.class, "salesid", salesid);
			if (salesShipping == null) {
				throw new EOTException("ID为" + salesid + "的销售发货单没有找到！");
			}

			Long usestatus = salesShipping.getUsestatus();
			// Only CONFIRMED documents can be reverted.
			if(usestatus==null || !usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)){
				throw new EOTException("ID为" + salesid + "的销售发货单不是正式状态，不能回退确定！");
			}
			// Any formal receipt line that references this sale blocks the revert.
			String rechql = "select a.sarecid from bms_sa_rec_doc a,bms_sa_rec_kjdtl b where a.sarecid=b.sarecid and a.usestatus=1 and b.salesid=:salesid";
			Map recparams = new HashMap();
			recparams.put("salesid", salesid);
			List recList = dao.executeSelect(rechql, recparams);
			if(recList != null && recList.size()>0){
				throw new EOTException("ID为" + salesid + "的销售发货单财务已收款，如需回退请联系财务回退收款单！");
			}

			Long sa_mode = salesShipping.getSa_mode();
			Long fix_mode =salesShipping.getFix_mode();
			Long customid = salesShipping.getCustomid();
			Long agentid = salesShipping.getAgentid();
			Long entryid = salesShipping.getEntryid();
			List<SalesShippingDtl> sadtlList = getDao().findByPropertyWithLock(
					SalesShippingDtl.class, "salesid", salesid);
			if (sadtlList == null || sadtlList.size() <= 0) {
				throw new EOTException("ID为" + salesid + "的销售发货单没有找到对应细单！");
			}

			for (int i = 0; i < sadtlList.size(); i++) {
				SalesShippingDtl salesShippingDtl = sadtlList.get(i);
				// 删除价格修改记录
				sql = "delete from bms_sa_goods_modify_price where dtlid="+salesShippingDtl.getSalesdtlid();
				getDao().executeDelete(sql);
				
				Long salesdtlid = salesShippingDtl.getSalesdtlid();

				Long stioflag = salesShippingDtl.getStioflag();
				
				Long sendflag = salesShippingDtl.getSendflag()==null ? 0L :salesShippingDtl.getSendflag();
				Long cancelstatus = salesShippingDtl.getCancelstatus()==null ? 0 :salesShippingDtl.getCancelstatus();
				// A line sent to WMS (sendflag 1) needs cancelstatus SUCCESSED; a successfully
				// cancelled line is reset to status 1 with cancel status INITAL.
				if(sendflag.equals(1L)){
					if(!(cancelstatus.equals(CancelStatus.SUCCESSED))){
						throw new EOTException("已经发送至WMS且不是取消成功状态，不允许回退确定！");
					}
				}

				
				if (cancelstatus.equals(CancelStatus.SUCCESSED)) {
					salesShippingDtl.setApprovereason(null);
					salesShippingDtl.setUsestatus(1L);
					salesShippingDtl.setDtlmemo(null);
					//取消状态恢复为初始值
					salesShippingDtl.setCancelstatus(CancelStatus.INITAL);
					dao.update(salesShippingDtl);

				}

				// stioflag 1 means the line's stock movement is already posted, and it blocks the
				// revert.
				if (stioflag != null && stioflag.equals(1L)) {
					throw new EOTException("ID为" + salesdtlid + "的销售发货细单已经出库记账！");
				}

				// 已经退货的细单不允许回退
				hql = "from SalesToSaBack as satoback where satoback.sadtlid1=:sadtlid1";
				// A line that already has a return record blocks the revert; the lookup locks the
				// matching rows.
				params = new HashMap();
				params.put("sadtlid1", salesdtlid);
				List satobackList = getDao().executeHqlSelectWithLock(hql,
						params, "satoback");
				if (satobackList != null && satobackList.size() > 0) {
					throw new EOTException("ID为" + salesdtlid
							+ "的销售发货单细单已经退货！");
				}

				Long settleflag = salesShippingDtl.getSettleflag() == null ? 0L
						: salesShippingDtl.getSettleflag();

				// 要判断销售细单是否已经结算
				hql = "from Sales2Settle as satoset where satoset.salesdtlid=:salesdtlid";
				// Settlement links are undone only while every linked settlement is still
				// temporary; for each link, the relation row and the settlement line are deleted.
				params = new HashMap();
				params.put("salesdtlid", salesdtlid);
				List satosetList = getDao().executeHqlSelectWithLock(hql,
						params, "satoset");

				if (satosetList != null && satosetList.size() > 0) {

					// 临时单的结算单
					for (int j = 0; j < satosetList.size(); j++) {
						Sales2Settle sales2Settle = (Sales2Settle) satosetList
								.get(j);
						Long sasettledtlid = sales2Settle.getSasettledtlid();

						SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) getDao()
								.findByPK(SalesSettlementDtl.class,
										"sasettledtlid", sasettledtlid);

						SalesSettlement salesSettlement = (SalesSettlement) getDao()
								.findByPK(SalesSettlement.class, "sasettleid",
										salesSettlementDtl.getSasettleid());

						Long sasettleid = salesSettlement.getSasettleid();

						// 只有临时状态的结算单可以删除
						if (salesSettlement.getUsestatus() == null
								|| !salesSettlement.getUsestatus().equals(
										PubConstant.saSettlementUsestatus.TEMPORARY)) {
							// A settlement that is no longer temporary, or has a null status,
							// stops the revert with both ids.
							throw new EOTException("ID为" + salesdtlid
									+ "的销售发货细单已经结算,并且ID为"
									+ sasettleid + "的结算单已确定！");
						}

						// 删除销售单与结算单关系
						sql = "delete from bms_sa_doctoset where salesdtlid =:salesdtlid and sasettledtlid =:sasettledtlid";
						params = new HashMap();
						params.put("salesdtlid", salesdtlid);
						params.put("sasettledtlid", sasettledtlid);
						getDao().excuteDelete(sql, params);

						getDao().delete(salesSettlementDtl);

						// 更新结算单的条数和总计
						sql = "select count(*) count from bms_sa_settle_dtl where sasettleid = :sasettleid";
						params = new HashMap();
						params.put("sasettleid", sasettleid);
						List<Map> setdtlList = getDao().excuteSelect(sql,
								params);
						Long sasetcount = Long
								.parseLong((getMapValue(setdtlList.get(0),
										"COUNT") + ""));
						// A settlement header left with no lines is deleted; otherwise its line
						// count and total are recomputed from valid lines. Example: 3 lines, one
						// removed, one of the other two with invalidflag 1, gives dtl_lines 1 and
						// that line's total.
						if (sasetcount.equals(0L)) {
							// 删除结算临时单
							getDao().delete(salesSettlement);
						} else {
							sql = "select count(*) cnt,sum(total_line) total from bms_sa_settle_dtl where sasettleid =:sasettleid and nvl(invalidflag,0) = 0";
							List<Map> list1 = getDao().excuteSelect(sql, params);

							Long count = stringToLong(getMapValueToString(
									list1.get(0), "cnt"));
							BigDecimal total = (BigDecimal) getMapValue(
									list1.get(0), "TOTAL");

							salesSettlement.setTotal(total);
							salesSettlement.setDtl_lines(count);
							getDao().update(salesSettlement);

						}

						// 删除销售细单临时表
						sql = "delete from bms_sa_dtl_tmp where salesdtlid =:salesdtlid";
						params = new HashMap();
						params.put("salesdtlid", salesdtlid);
						getDao().executeDelete(sql, params);

					}

				} else {
					// Reuses the params map built for the Sales2Settle query, which holds this
					// salesdtlid.
					sql = "delete from bms_sa_dtl_tmp where salesdtlid =:salesdtlid";
					getDao().executeDelete(sql, params);
				}
				// The line's settlement fields are reset to zero whichever branch ran.
				salesShippingDtl.setSettleflag(0L);
				salesShippingDtl.setSettleqty(BigDecimal.ZERO);
				salesShippingDtl.setSettlemoney(BigDecimal.ZERO);
				getDao().update(salesShippingDtl);

				// The certificate temp row for this sale must still exist; without it the
				// receivable counts as already posted and the revert stops.
				hql = "from CertDtlTmp as tmp where tmp.sourceid =:sourceid and tmp.sourcetable = 'BMS_SA_DOC' and tmp.certtype = 0 and tmp.acctype = 2 ";
				params = new HashMap();
				params.put("sourceid", salesid);
				List certDtlTmpList = getDao()
						.executeHqlSelect(hql, params);

				if (certDtlTmpList == null || certDtlTmpList.size() <= 0) {
					throw new EOTException("ID为" + salesdtlid + "的销售发货细单已记发出应收账！");
				}
				// 判断调度细单的配货状态
				hql = "select b from TrOrder as a,TrOrderDetail as b where a.trid=b.trid and a.comefrom=:comefrom and a.sourcetable=:sourcetable and a.sourceid=:sourceid";
				// Any dispatch detail of this sale already at FIXED blocks the revert.
				params = new HashMap();
				params.put("comefrom", PubConstant.comefrom.SA);
				params.put("sourcetable", PubConstant.sourceTable.SALE);
				params.put("sourceid", salesid);
				List trOrderDetailList = getDao()
						.executeHqlSelect(hql, params);

				if (trOrderDetailList != null && trOrderDetailList.size() > 0) {

					for (int j = 0; j < trOrderDetailList.size(); j++) {

						TrOrderDetail trOrderDetail = (TrOrderDetail) trOrderDetailList
								.get(j);

						Long trdtlid=trOrderDetail.getTrdtlid();
						Long preparestatus = trOrderDetail.getPreparestatus();
						if (preparestatus != null
								&& preparestatus.equals(PubConstant.preparestatus.FIXED)) {
							throw new EOTException("ID为" + salesid + "的销售发货单已配货！");
						}
					}
				}

			}

			// checkPresStio runs once, after all line checks.
			checkPresStio(salesid);
			
			// The header goes back to TMPED with confirmer and workflow status cleared; then the
			// dispatch order and the certificate temps are removed.
			salesShipping.setUsestatus(PubConstant.sashippingConstant.TMPED);
			salesShipping.setConfirmanid(null);
			salesShipping.setConfirmdate(null);
			salesShipping.setWf_status(null);
			getDao().update(salesShipping);

			deltr(PubConstant.comefrom.SA, salesid);
			delcerttmp(salesid, "BMS_SA_DOC", 0L, 2L);
			for (int i = 0; i < sadtlList.size(); i++) {
				SalesShippingDtl salesShippingDtl = sadtlList.get(i);
				Long salesdtlid = salesShippingDtl.getSalesdtlid();
				Long goodsid = salesShippingDtl.getGoodsid();
				
				//解除关联关系
				hql = "from SaCon2Dtl as contodtl where contodtl.salesdtlid=:salesdtlid";
				params = new HashMap();
				params.put("salesdtlid", salesdtlid);
				List satoconList = getDao()
						.executeHqlSelect(hql, params);

				// 删除关系表
				sql = "delete from bms_sa_contodoc where salesdtlid =:salesdtlid";
				// The line's contract links are deleted from bms_sa_contodoc.
				getDao().executeDelete(sql, params);

				for (int j = 0; j < satoconList.size(); j++) {
				}

				delcertfeetmp(salesdtlid, "BMS_SA_DTL", null, null);

				// 财务已处理的不能回退
				String hql1 = "select * from bms_cert_finfee_tmp where sourceid =:sourceid and sourcetable= 'BMS_SA_DTL' and certtype in (201,2,208,213,215) and usestatus=1 ";
				// Fee temp rows already formal (usestatus 1) of types 201, 2, 208, 213 or 215
				// block the revert; the four types written by confirm are then deleted.
				Map params1 = new HashMap();
				params1.put("sourceid", salesdtlid);
				List tmpList = dao.executeSelect(hql1, params1);
				if(tmpList != null && tmpList.size() > 0){
				    throw new EOTException("ID为"+salesdtlid+"的销售发货单财务已处理，不能回退确定！");
				}	
				delcertfinfeetmp(salesdtlid, "BMS_SA_DTL", 201l);
				delcertfinfeetmp(salesdtlid, "BMS_SA_DTL", 208l);
				delcertfinfeetmp(salesdtlid, "BMS_SA_DTL", 213l);
				delcertfinfeetmp(salesdtlid, "BMS_SA_DTL", 215l);

				// 处理最新的货品价格信息
				updateLastPriceForInvalid(customid, entryid, goodsid,
						salesdtlid, agentid);

				// The withdrawn line's last-price entry is recalculated just above, and its
				// distributor commission records are deleted here.
				sql = "delete from BMS_SA_DTL_AGENTRECORD where salesdtlid =:salesdtlid";
				params = new HashMap();
				params.put("salesdtlid", salesdtlid);
				getDao().executeDelete(sql, params);
				
				// Receipt lines and receipt headers are deleted by salesid inside the line loop,
				// so the first pass removes them and later passes find nothing.
				sql = "delete from bms_sa_rec_kjdtl where salesid =:salesid";
				params = new HashMap();
				params.put("salesid", salesid);
				getDao().executeDelete(sql,params);
				
				sql = "delete from bms_sa_rec_doc where salesshippingid =:salesid";
				params = new HashMap();
				params.put("salesid", salesid);
				getDao().executeDelete(sql,params);
			}

			creditBillTmpService.setSourcetable("BMS_SA_DOC");
			creditBillTmpService.setSourceid(salesid);

			// The connection is taken straight from the data source, unlike the session doWork
			// used in confirm; creditBillTmpService was pointed at this header just before.
			Connection conn = SessionFactoryUtils.getDataSource(
					dao.getSessionFactory()).getConnection();

			creditBillTmpService.delete(conn);

			sql = "delete from bms_sa_approve_memo where comefrom = 2 and sourceid =:sourceid";
			params = new HashMap();
			params.put("sourceid", salesid);
			getDao().excuteDelete(sql, params);

			// 清空审批信息
			salesShipping.setApproveflag(0L);
			// Approval and workflow data are cleared and approveflag set to 0, so the document can
			// go through approval again.
			salesShipping.setApproveMan(null);
			salesShipping.setApprovemanid(null);
			salesShipping.setApprovedate(null);
			salesShipping.setApprovememo(null);
			// 清空流程信息
			salesShipping.setProcessInstanceId(null);
			salesShipping.setWf_status(null);
			getDao().update(salesShipping);
			
			
			for (int i = 0; i < sadtlList.size(); i++) {
				// 新成本归集表
				sql = "delete from bms_cost_manage where saledtlid = :saledtlid";
				params = new HashMap();
				params.put("saledtlid",sadtlList.get(i).getSalesdtlid());
				getDao().executeDelete(sql,params);
			}
			
			for (int i = 0; i < sadtlList.size(); i++) {
				// 费用明细表
				String sql1 = "delete from BMS_fee_RESULT where salesdtlid = :salesdtlid";
				params = new HashMap();
				params.put("salesdtlid",sadtlList.get(i).getSalesdtlid());
				getDao().executeDelete(sql1,params);
			}
			
			 for (int i = 0; i < sadtlList.size(); i++) {
		        	Long salesdtlid = sadtlList.get(i).getSalesdtlid();
		        	List<SaFeeResult> list1 = dao.findByProperty(SaFeeResult.class,"salesdtlid",salesdtlid);
		        	for (int j = 0; j < list1.size(); j++) {
		        		SaFeeResult iresult = list1.get(j);
		        		BigDecimal usedtotal = iresult.getUsedtotal()==null?BigDecimal.ZERO:iresult.getUsedtotal();		        		
		        		if(usedtotal.compareTo(BigDecimal.ZERO)!=0){
		        			throw new EOTException("细单【"+salesdtlid+"】已经生成销售费用并且被勾兑");
		        		}
		        		dao.delete(iresult);	
					}	        	
	        }
			
		        if (!ObjectHelper.isNULL(salesShipping.getItemid())) {
				// 删除立项细单
				sql = "delete from bms_sa_item_dtl where salesdocid = :salesdocid";
				params = new HashMap();
				params.put("salesdocid", salesid);
				getDao().executeDelete(sql,params);
			}
			
			// With autoreceivemoney 1, the remaining prepayment receipts are deleted, but a formal
			// one (usestatus 1) aborts the revert.
			if(!ObjectHelper.isNULL(salesShipping.getAutoreceivemoney()) && salesShipping.getAutoreceivemoney().equals(1L)){
				List<SaReceiveMoney> list = getDao().findByProperty(SaReceiveMoney.class, "salesshippingid", salesShipping.getSalesid());
				for (SaReceiveMoney saReceiveMoney : list) {
					Long payStatus = saReceiveMoney.getUsestatus();
					if (!ObjectHelper.isNULL(payStatus) && payStatus.equals(1L)) {
						throw new EOTException("存在正式状态的预收款单（sarecid=" + saReceiveMoney.getSarecid() + "），不允许回退确定！");
					}
					getDao().delete(saReceiveMoney);
				}
			}

			return salesShipping;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}
	
	/**
	 * Reads a storage setting while locking its row.
	 */
	public Stset findstSet( Long stsetid)  {
		
		Stset stset =(Stset) dao.findByPKWithLock(Stset.class, "stsetid", stsetid);
		
		return stset;
	}
	
	
	/**
	 * Gets the sales price. When no price succeeds, it falls back to the price type whose
	 * wholeresaleflag is 12 and reports success with that type and a null price, which leaves the
	 * user free to enter any price.
	 */
	public SaGoodsPriceResult getSaGoodsPrice(Long customid, Long goodsid, Long entryid,Long agentid) throws Exception {
		try {
			SaGoodsPriceResult saGoodsPriceResult = saGoodsPriceImpl
					.getSaGoodsPrice(customid,entryid, goodsid,agentid);
			
			if(!saGoodsPriceResult.isSucceed()){
				//招标价
				String sql="select t.priceid,t.opcode,t.pricename from pub_price_type t where t.wholeresaleflag =12";
				Map<String, Object> bidpriceMap = selectOne(sql);
				if(bidpriceMap!=null){
					BigDecimal priceid = (BigDecimal) getMapValue(bidpriceMap, "priceid");
	
					if (priceid != null) {
						Long l_priceid = Long.parseLong(priceid.toString());
						String priceopcode = (String) getMapValue(bidpriceMap, "opcode");
						String pricename = (String) getMapValue(bidpriceMap, "pricename");
	
						saGoodsPriceResult.setPriceid(l_priceid);
						saGoodsPriceResult.setPriceopcode(priceopcode);
						saGoodsPriceResult.setPricename(pricename);
						saGoodsPriceResult.setPrice(null);// 没有价格，只有类型，可以任意修改
						saGoodsPriceResult.setSucceed(true);
						saGoodsPriceResult.setMsg("");
					}
				}
			}
			
			

			return saGoodsPriceResult;
		} catch (Exception e) {
			e.printStackTrace();

			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("取价失败");
			}
			
		}

	}

	/**
	 * Delegates with the arguments in the order (customid, entryid, goodsid, agentid); non-EOT
	 * failures get a fixed message.
	 */
	public SaGoodsPriceResult getLastCustomerSaPrice(Long customid, Long goodsid, Long entryid,Long agentid) throws Exception {
		try {
			SaGoodsPriceResult lastCustomerSaPriceResult = saGoodsPriceImpl
					.getLastCustomerSaPrice(customid, entryid, goodsid, agentid);

			return lastCustomerSaPriceResult;
		} catch (Exception e) {
			e.printStackTrace();

			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("取货品上次销价失败");
			}
			
		}

	}
	
	/**
	 * agentid is accepted but not passed to the bidding-price lookup.
	 */
	public SaGoodsPriceResult getBiddingPrice(Long customid, Long goodsid, Long entryid,Long agentid) throws Exception {
		try {
			SaGoodsPriceResult lastCustomerSaPriceResult = saGoodsPriceImpl
					.getSaGoodsBiddingPrice(customid, entryid, goodsid);

			return lastCustomerSaPriceResult;
		} catch (Exception e) {
			e.printStackTrace();

			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("取中标价/招商价失败");
			}
			
		}

	}
	
	/**
	 * Runs confirm after approval ends. The confirming employee is the workflow starter from
	 * wf_startuserid when it parses and exists, else the server user. With SalesConfirmWithThread
	 * "1" for the entry, it only queues a bms_sa_confirm_record row and sets autostatus 1;
	 * otherwise it confirms at once. Always returns null.
	 */
	public Map afterAppToconfirm(EOTEntity entity,Map params) throws Exception {
		Map resultMap = null;
		try {
			SalesShipping sadoc = (SalesShipping) entity;
			logger.error("开始确定38-afterAppToconfirm,单号："+sadoc.getSalesid());
			loggerToFile("销售发货单",sadoc.getSalesid().toString(), "审批结束进入确定逻辑！");
			Long checkPrice =(Long)params.get("checkPrice");
			Long autokeep =(Long)params.get("autokeep");
			Long autoSaProSet =(Long)params.get("autoSaProSet");
			

			Employee employee = getErpServerUser();
			// 取发起人
			String wf_startuserid = (String) params.get("wf_startuserid");
			if (wf_startuserid != null) {

				try {
					// A non-numeric starter id is printed and ignored, leaving the server user in
					// place.
					Long startManid = new Long(wf_startuserid);
					employee = (Employee) getDao().findByPK(Employee.class, "employeeId", startManid);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			if(!ObjectHelper.isNULL(sadoc)){
				String SalesConfirmWithThread =this.getSubSysParam(sadoc.getEntryid(), "SalesConfirmWithThread");
				if(SalesConfirmWithThread != null && SalesConfirmWithThread.equals("1")){
					
					Long salesid = sadoc.getSalesid();
					String selects="select * from bms_sa_confirm_record where salesid=:salesid";
			    	
			    	EOTMap params1=new EOTMap();
			    	params1.put("salesid", salesid);
			    	List<Map> selectlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, selects, params1, null);
			    	// A queue row is inserted only if none exists for this salesid, so repeated
			    	// approval completion does not queue twice; getNeedConfirmDatas picks rows at
			    	// usestatus 0 whose header is at autostatus 1.
			    	if(selectlist ==null || selectlist.size() <=0 ){
					
					String sql = "insert into bms_sa_confirm_record(seqid,salesid,employeeid,autokeep,checkprice,autosaproset,usestatus)" +
							"\n"+"values (:seqid,:salesid,:employeeid,:autokeep,:checkprice,:autosaproset,0)";
					Map paramsMap = new HashMap();
					Long seqid = getSeqValue("bms_sa_confirm_record_seq");
					paramsMap.put("salesid", sadoc.getSalesid());
					paramsMap.put("seqid", seqid);
					paramsMap.put("employeeid", employee.getEmployeeId());
					paramsMap.put("autokeep", autokeep);
					paramsMap.put("checkprice", checkPrice);
					paramsMap.put("autosaproset", autoSaProSet);
					getDao().executeUpdate(sql, paramsMap);		
					sadoc.setAutostatus(1L);
					getDao().update(sadoc);
			    	}
					
				}else{
				logger.error("开始确定39-afterAppToconfirm,单号："+sadoc.getSalesid());
				confirm(employee, sadoc,autokeep,checkPrice,autoSaProSet);
			}
			}
			loggerToFile("销售发货单", sadoc.getSalesid().toString(), "审批并确定完成！");
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("审批完成自动确定失败");	
			}
			
		}
		
		return resultMap;
	}
	
	/**
	 * Cancels a formal document in WMS as a whole. Every line must be on a WMS-enabled storage,
	 * already sent, and at INITAL cancel status. Each line is set to SENDING and its price-change
	 * rows deleted before the cancel request goes out.
	 */
	public EOTEntity docCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
            SalesShipping sadoc = (SalesShipping) oldEntity;
            Long salesid = sadoc.getSalesid();
            sadoc = (SalesShipping) this.dao.findByPKWithLock(SalesShipping.class,
                    "salesid", salesid);
            Long usestatus = sadoc.getUsestatus()==null ? 0 : sadoc.getUsestatus() ;
            if(!usestatus.equals(1L)){
                throw new EOTException("非正式状态（salesid="+salesid+"），不允许按总单取消！");
            }
    
            Long entryid = sadoc.getEntryid();
    
            List<SalesShippingDtl> salesShippingDtlList = this.dao.findByProperty(SalesShippingDtl.class,
                    "salesid", salesid);
            if (!ObjectHelper.isNULL(salesShippingDtlList)) {
                for (SalesShippingDtl salesShippingDtl : salesShippingDtlList) {
                    Long storageid = salesShippingDtl.getStorageid();
                    // 判断保管账是否允许发货
                    if (!(checkCanSend(storageid, entryid))) {
                        throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按总单取消！");
                    }
    
                    Long sendflag = salesShippingDtl.getSendflag() == null ? 0L
                            : salesShippingDtl.getSendflag();
                    Long salesdtlid = salesShippingDtl.getSalesdtlid();
                    if (!sendflag.equals(1l)) {// 检查存在没有下发至WMS的细单
                        throw new EOTException("存在没有下发至WMS的细单（salesdtlid="
                                + salesdtlid + "），不允许按总单取消！");
                    }
    
                    Long cancelstatus = salesShippingDtl.getCancelstatus()==null ? 0L:salesShippingDtl.getCancelstatus();               
                    if(!cancelstatus.equals(CancelStatus.INITAL)){
                    	throw new EOTException("存在非可发送状态的细单（salesdtlid="
                                + salesdtlid + "），不允许按总单取消！");
                    }
                    
                    salesShippingDtl.setCancelstatus(CancelStatus.SENDING);
                    getDao().update(salesShippingDtl);
                    
                    
                    String sql = "delete from bms_sa_goods_modify_price where dtlid="+salesShippingDtl.getSalesdtlid();
                    this.getDao().excuteDelete(sql);
                }
            }
    
            // The cancel request takes 11 as its second argument, the same value used as busitype
            // for the status row written with memo "取消下发物流".
            this.sendCancelOrderToWmsByDocid(salesid, 11L);
			Long docids= sadoc.getSalesid();
			Long type =11L;
			if(docids!=null&&!docids.equals("")){
        			BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
        			busiStatusQuery.setDocid(docids);// 业务单据id
        			busiStatusQuery.setBusitstatus(1L);// 业务初始状态
        			busiStatusQuery.setCredate(getServerDate());
        			busiStatusQuery.setMemo("取消下发物流");
        			busiStatusQuery.setBusitype(type);
        			this.dao.save(busiStatusQuery);
			}
            return sadoc;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按总单取消发送至WMS失败", e);
			if (e instanceof EOTException) {
				throw e;
			}else{
				throw new EOTException("按总单取消发送至WMS失败！");
			}
			
			
		}

	}

	/**
	 * 销售细单录入查看其他信息（招标价/招商价，协议价，客户单价，批次价格，是否首次销售）
	 * @param entryid
	 * @param customid
	 * @param agentid
	 * @param goodsid
	 * @param batchid
	 * @return
	 * @throws Exception
	 */
	public GoodsQtyOtherInfo getGoodsQtyOtherInfo(Long entryid,Long customid,Long agentid,Long goodsid,Long batchid) throws Exception {
		
		// Collects reference prices for line entry: bidding price, protocol price (normal and
		// special), customer default price, batch and guide price when a batch is given, and
		// whether the customer has bought this goods before.
		GoodsQtyOtherInfo info = new GoodsQtyOtherInfo();
		
		//招标价/中标价
		SaGoodsPriceResult biddingPrice = getBiddingPrice(customid, goodsid, entryid, agentid);
		BigDecimal price = biddingPrice.getPrice();
		info.setBidprice(price);
		//协议价
		SaGoodsPriceResult protocolPrice = saGoodsPriceImpl.getProtocolPrice(customid, entryid, goodsid);
		info.setProtocolprice(protocolPrice.getPrice());
		info.setTmpProtocolPrice(protocolPrice.getSpecialprice());
		//客户单价
		SaGoodsPriceResult saGoodsDefaultPrice = saGoodsPriceImpl.getSaGoodsDefaultPrice(customid, entryid, goodsid);
		info.setCustomprice(saGoodsDefaultPrice.getPrice());
		//批次价和指导价
		if(batchid !=null){
			BatchNumber findByPK = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
			BigDecimal guideprice = findByPK.getGuideprice()==null ? BigDecimal.ZERO :findByPK.getGuideprice();
			
			
			
			info.setBatchPrice(findByPK.getUnitprice());
			info.setGuideprice(findByPK.getGuideprice());
		}

		//该客户是否销售过该货品
		
		String sql ="select count(1)counts from bms_sa_dtl dtl where dtl.goodsid=:goodsid and dtl.unitprice>0.1 and exists( select 1 from bms_sa_doc doc where doc.salesid=dtl.salesid and doc.entryid=:entryid and doc.customid=:customid )";
		// Counts earlier lines of this goods for the customer and entry with a unit price above
		// 0.1; one or more gives firstsaflag 0 and none gives 1, while an empty query result
		// leaves the flag unset.
		EOTMap params1=new EOTMap();
		params1.put("entryid", entryid);
    	params1.put("customid", customid);
    	params1.put("goodsid", goodsid);
    	List<Map> firstsaflaglist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params1, null);
    	if(firstsaflaglist !=null && firstsaflaglist.size() >0){
    		EOTMap map =(EOTMap) firstsaflaglist.get(0);
    		BigDecimal counts = map.getBigDecimal("counts") == null ? BigDecimal.ZERO : map.getBigDecimal("counts");
    		if(counts.compareTo(BigDecimal.ONE) >=0){
    			info.setFirstsaflag(0L);
    		}else{
    			info.setFirstsaflag(1L);
    		}
    	}
		return info;
	}
	
	/**
	 * The default result is true with an empty message; only with a consigner id does the
	 * five-argument checkEntrustGoods run with license type SUENTRUST.
	 */
	public Map checkEntrustGoods(Long customid, Long entryid, Long saentrustmanid, Long goodsid) throws Exception {
		
		try{
		Map resultMap = new  HashMap();
		resultMap.put("result", true);
		resultMap.put("message", "");
		if(saentrustmanid!=null){
			resultMap =this.checkEntrustGoods(customid, entryid, saentrustmanid, goodsid, LicenseType_type.SUENTRUST);
		}
		
		return resultMap;
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("检查委托人对应品种错误！");
				
			}
		}
		
	}
	
	
	 /**
	  * Maps three license type ids to client field paths and reports, for each, whether the
	  * customer's license class for the current entry contains that type. Example: a class holding
	  * only type 84 gives entrustMan.opcode true and the other two false.
	  */
	 public  Map getCustomerSpecialFiledMap(Long customid) {
		 Long entryid = getErpServerEntry().getEntryid();
		 
		 Map<String,Boolean> resultMap = new HashMap<String,Boolean>();
		 
		 Map map = new HashMap();
		 map.put(83L, "suentrustMan.opcode");
		 map.put(84L, "entrustMan.opcode");
		 map.put(1000L, "takeEntrustMan.opcode");
		 Customer customer = (Customer) getDao().findByPK(Customer.class, "customid", customid);
		//判断单位有没有对应的证照类型
		 Long licenseclassid = customer.getLicenseclassid();
		 Map maps = new HashMap();
		 maps.put("docid", licenseclassid);
		 maps.put("entryid", entryid);
		
		 List<LicenseClassDtl>  list = getDao().findByParamMaps(LicenseClassDtl.class, maps);
		 
		 Set keySet = map.keySet();
		 Iterator iterator = keySet.iterator();
		 while(iterator.hasNext()){
			 Long licensetypeid =(Long) iterator.next();
			 String value =(String) map.get(licensetypeid);
			 Boolean flag = false;
			 for(int i=0;i<list.size();i++){
				 LicenseClassDtl licenseClassDtl = list.get(i);
				 if(licensetypeid.equals(licenseClassDtl.getLicensetypeid())){
					 flag = true;
				 }
			 }
			 resultMap.put(value, flag);
		 }
		 
		 return resultMap;
	}
	 
	
	/**
	 * Saves the record; any failure is rethrown as a plain Exception that carries only the
	 * message.
	 */
	public  void addSuOosrec(SuOosrec suOosrec) throws Exception{
		try {
			this.getDao().save(suOosrec);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	
	}
	
	
	
	/**
	 * Resends a formal document's dispatch to WMS. It takes the first dispatch order for comefrom
	 * SA and this salesid and clears the cancel status of all lines. Each detail whose storage
	 * allows sending and whose prepare status is FIXED is then sent again, with one status row
	 * logged per send.
	 */
	public EOTEntity againSendToWms(EOTEntity oldEntity) throws Exception{
		try {
			SalesShipping salesShipping = (SalesShipping)oldEntity;
			Long salesid = salesShipping.getSalesid();
			salesShipping = (SalesShipping)dao.findByPKWithLock(SalesShipping.class, "salesid", salesid);
			Long usestatus = salesShipping.getUsestatus()==null ? 0L :salesShipping.getUsestatus();
			if(!usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)){
				throw new EOTException("非正式状态，不允许重新下发WMS！");
			}
			
			
			Map params = new HashMap();
			params.put("comefrom", PubConstant.comefrom.SA);
			params.put("sourceid", salesShipping.getSalesid());
			List<TrOrder> list = getDao().findByParamMaps(TrOrder.class, params);
			if (list == null || list.size() == 0) {
				throw new EOTException("没有找到正确的调度单，不能重新下发WMS!");
			}

			TrOrder trorder = list.get(0);

			Long trid = trorder.getTrid();
			List<TrOrderDetail> trdtlList = getDao().findByProperty(TrOrderDetail.class, "trid", trid);
			
			if (trdtlList == null || trdtlList.size() == 0) {
				throw new EOTException("没有找到正确的调度单细单，不能重新下发WMS!");
			}
			
			List<SalesShippingDtl> dtllist = getDao().findByProperty(SalesShippingDtl.class, "salesid", salesid);
			if (dtllist != null && dtllist.size() > 0) {
				for (int i = 0; i < dtllist.size(); i++) {
					SalesShippingDtl sadtl = dtllist.get(i);
					sadtl.setCancelstatus(null);
					getDao().update(sadtl);
				}
			} else {
				throw new EOTException("总单ID为" + salesid + "的销售发货细单没有找到！");
			}
			
			
			for (TrOrderDetail trdtl : trdtlList) {
				if (checkCanSend(trdtl.getStorageid(),trorder.getEntryid())) {
					checkOutToWmsInfo(PubConstant.comefrom.SA, trdtl.getTrdtlid());

					Long preparestatus = trdtl.getPreparestatus();
					// A sendable dispatch detail that is not FIXED aborts the resend.
					if (!preparestatus.equals(PubConstant.preparestatus.FIXED)) {
						throw new EOTException("调度单细单" + trdtl.getTrdtlid() + "配货状态不是已定位，不能重新下发WMS!");
					}
					sendSaOutToWms(trdtl.getTrdtlid(), salesShipping.getEntryid());
					//下发物流
					Long docids= salesShipping.getSalesid();
        			Long type =11L;
        			if(docids!=null&&!docids.equals("")){
	        			BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
	        			busiStatusQuery.setDocid(docids);// 业务单据id
	        			busiStatusQuery.setBusitstatus(1L);// 业务初始状态
	        			busiStatusQuery.setCredate(getServerDate());
	        			busiStatusQuery.setMemo("重新下发物流");
	        			busiStatusQuery.setBusitype(type);
	        			dao.save(busiStatusQuery);
        			}
				}
			}

			return salesShipping;
		} catch (Throwable e) {
			e.printStackTrace();
			logger.error("重新下发WMS失败", e);
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("重新下发WMS失败！");
			}
		}
	}
	
	
	
	 /**
	  * Completes the current user's pending tasks for the given execution. Each unassigned task is
	  * claimed, the process starter is put into wf_startuserid (which afterAppToconfirm reads),
	  * and the task is completed. Reject or in-progress status then follows wf_result; a user with
	  * no task gets an exception.
	  */
	 private boolean wf_apptaskimp(EOTEntity entity, EntityProperty property, Map<String, Object> variables, String executionId, EOTEntity targetEntity, String wf_result, int[] pageParams) throws Exception{
	    	// 查询该流程下当前用户待办的任务
	    	List<EOTEntity> findTodoTasksByKey = findTodoTasksByKey(property,getServerUserinfo().getUser().getEmployeeId()+"",getServerUserinfo().getUser().getSubsystemid()+"",new Page(2147483646),pageParams, executionId);
	    	
	    	// The page size of 2147483646 fetches all pending tasks in one page.
	    	if (findTodoTasksByKey != null && findTodoTasksByKey.size() > 0) {
	    		try {
					for (int j = 0; j < findTodoTasksByKey.size(); j++) {
						EOTEntity e = findTodoTasksByKey.get(j);
			    		if (e.getTask() != null) {
			    			if (e.getTask().getAssignee() == null || e.getTask().getAssignee().equals("")) {// 未占用才去占用
			    					taskService.claim(e.getTask().getId(),getServerUserinfo().getUser().getEmployeeId()+"");
			    			}
						
							ProcessInstance processInstance = runtimeService.createProcessInstanceQuery().processInstanceId(executionId).singleResult();
							String startUserid = "";
							// A finished process is resolved through history; for a running one
							// the "initiator" variable is read first, and the history start user
							// is then assigned in every case.
							if (processInstance == null) {
								//流程结束获取历史数据
								HistoricProcessInstance singleResult = historyService.createHistoricProcessInstanceQuery().processInstanceId(executionId).singleResult();
								startUserid = singleResult.getStartUserId();
								
							} else {
								List<HistoricVariableInstance> list1 =  historyService.createHistoricVariableInstanceQuery().processInstanceId(executionId).variableName("initiator").list();
								if (list1 !=null && list1.size() >0  ) {
									HistoricVariableInstance historicVariableInstance = list1.get(0);
									startUserid = (String) historicVariableInstance.getValue();
								}else{
									HistoricProcessInstance singleResult = historyService.createHistoricProcessInstanceQuery().processInstanceId(executionId).singleResult();
									startUserid = singleResult.getStartUserId();
								}
								HistoricProcessInstance singleResult = historyService.createHistoricProcessInstanceQuery().processInstanceId(executionId).singleResult();
								startUserid = singleResult.getStartUserId();
							}
							variables.put("wf_startuserid",startUserid);
	
							taskService.getVariables(e.getTask().getId());
							checkCanApp(e, e.getTask(), variables);
	
							taskService.complete(e.getTask().getId(), variables);
							e.getTask().getProcessVariables();
							 
							// wf_result "2" marks the entity rejected and runs the wf_rejectevent
							// handler when one is named; results other than "1" and "2" mark it
							// executing and run doAfterApp; "1" does neither.
							if (wf_result != null && wf_result.equals("2")) {
								setWfStatusToReject(targetEntity);// 设置为驳回状态
	
								String wf_rejectevent = (String) variables.get("wf_rejectevent");
								if (wf_rejectevent != null && wf_rejectevent.length() > 0) {
									doAfterApp(entity, e.getTask(), variables, wf_rejectevent);
								}
	
							} else if (wf_result != null && !wf_result.equals("1")) {// 非通过其他节点设置处理中状态
								setWfStatusToExecuting(targetEntity);// 设置为处理中状态
								doAfterApp(entity, e.getTask(), variables, "");
							}
	
							doActionAfterApp(entity, e.getTask(), variables, "");
	
						}
			    	}
				} catch (Exception e) {
					logger.error("审批失败",e);
					
					if(e instanceof EOTException){
						throw e;
					}else{
						e.printStackTrace();
						throw new EOTException("审批失败");
					}
					
				}
				return true;
	    	} else {
	        	throw new EOTException("您没有权限执行当前审批，请查看审批流");
	        	
	        }
	    	
	    }
	 
	 /**
	  * Goods without special control always pass. For special-control goods, any receipt row for
	  * the customer with RECEIVEFLAG 0, special control set and created more than 14 days ago
	  * makes the result false.
	  */
	 public boolean cheackSalesReceive(Long customid,Long goodsid)throws Exception {
		boolean cheackSalesReceive =true;
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid",goodsid);
		Long specialcontrol = goods.getSpecialcontrol();
		if(ObjectHelper.isNULL(specialcontrol) || specialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)){
			cheackSalesReceive =true;
		}else{
			Map map = new HashMap();
			map.put("customid", customid);
			map.put("goodsid", goodsid);
			String sql="select * from bms_sales_receipt_v t where t.CUSTOMID= :customid  and t.RECEIVEFLAG=0 and t.CREDATE<sysdate-14 and t.SPECIALCONTROL!=0";
			List list = dao.executeSelect(sql, map);
			if(list!=null && list.size()!=0){
				cheackSalesReceive=false;
			}
		}
		return cheackSalesReceive;
	}

	/**
	 * 送货通知单打印插入分组表
	 * @param selectedList
	 * @param jhGroup
	 */
	public void doPrintPass(List selectedList,JhGroup jhGroup) throws Exception {
		// The group is saved first so jhgroupid exists; then every selected header is tagged with
		// it.
		jhGroup.setCredate(getServerDate());
		dao.save(jhGroup);
		Long jhgroupid = jhGroup.getJhgroupid();
		for (int i = 0; i < selectedList.size(); i++) {
			SalesShipping salesShipping = (SalesShipping) selectedList.get(i);
			salesShipping.setJhgroupid(jhgroupid);
			dao.update(salesShipping);
		}
	}
	
	/**
	 * 业务员信誉额度检查
	 * @param salerid
	 * @param customid
	 * @param entryid
	 * @return
	 * @throws Exception
	 */
	public Map checkSalerCredit(Long salerid,Long customid,Long entryid) throws Exception{
		// CreditHelper returns the saler's remaining sellable amount as text; a non-empty negative
		// value produces the over-limit message. Example: "-500" gives a message quoting -500,
		// while "" or null gives an empty message.
		Map map = new HashMap();
		String message = "";
		String invalimessage = "";
		String get_min_salesable_money = CreditHelper.get_min_salesable_money(dao, salerid.toString(), customid.toString(), entryid.toString());
		if(isCheckCredit(get_min_salesable_money)&&new BigDecimal(get_min_salesable_money).compareTo(BigDecimal.ZERO)<0){
			message = "【"+salerid.toString()+"】超出业务员信誉额度"+get_min_salesable_money+"元；\n";
		}
		map.put("message", message);
		return map;
	}
	

	
	/**
	 * Non-null, non-empty text counts as a credit value to check.
	 */
	private  Boolean isCheckCredit(String credit){
		if (credit!=null&&!credit.equals("")) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 检查有效期
	 * @param salesDoc
	 * @return
	 * @throws Exception
	 */
	public Map checkInvali(SalesShipping salesDoc) throws Exception {
		// Lists lots close to expiry on a temporary document's temporary stock-out lines. It runs
		// only when InValidWarnDays is set and Notdistlotnumber is "1", and it reports
		// notdistlotnumber so the client knows the check ran.
		Map map = new HashMap();
		String message = "";
		String invalimessage = "";
		boolean notdistlotnumber = false;
		String Notdistlotnumber = this.getSubSysParam(this.getSubsystemid(),"Notdistlotnumber"); 
		String InValidWarnDays = this.getSubSysParam(this.getSubsystemid(),"InValidWarnDays"); 
		if((!ObjectHelper.isNULL(InValidWarnDays)) && Notdistlotnumber != null && Notdistlotnumber.equals("1")) {//有效期开关打开检查有效期
			notdistlotnumber = true;
			
			String sql = "select io.goodsid,iodtl.iodtlid,io.inoutid,iodtl.lotid,lot.invaliddate  ,goods.GOODSNAME,goods.FAC_FACTORYNAME factoryname "+
			   "   from bms_st_io_doc_tmp io, bms_sa_dtl sadtl ,bms_st_io_dtl_tmp iodtl,bms_lot_def lot,bms_sa_doc sa,pub_goods_v goods"+
			  " where io.sourceid = sadtl.salesdtlid"+
			  " and io.inoutid=iodtl.inoutid"+
			  " and sa.salesid = sadtl.salesid"+
			  "    and sadtl.goodsid = goods.goodsid"+
			  " and iodtl.lotid = lot.lotid(+)"+
			  "   and io.comefrom = 3"+
			  "   and io.inoutflag=0"+
			  "   and sa.usestatus=2 and "+
			  "  sa.salesid =:salesid ";
			EOTMap paramap = new EOTMap();
			paramap.put("salesid", salesDoc.getSalesid());
		    List<EOTMap> list = (List<EOTMap>) dao.executeSelect(sql, paramap);
		    for(int j=0;j<list.size();j++){
		    	EOTMap imap = list.get(j);
		    	Long goodsid = imap.getLong("goodsid");
		    	Date invaliddate = imap.getDate("invaliddate");
		    	 Calendar cal = Calendar.getInstance(); 
		    	 cal.setTime(invaliddate);
		    	 long time1 = cal.getTimeInMillis();
		    	 cal.setTime(getServerDate());          
		    	 long time2 = cal.getTimeInMillis();        
		    	 // Days to expiry are truncated to whole days. Example: expiry 10.5 days after the
		    	 // server date gives 10, which is below the default 15 and produces a warning;
		    	 // InValidWarnDays replaces 15 and must be an integer string.
		    	 long between_days=(time1-time2)/(1000*3600*24);
		    	 int warnDays = 15;
		    	 if(InValidWarnDays != null && InValidWarnDays.trim().length()>0){
		    		 warnDays = Integer.parseInt(InValidWarnDays);
		    	 }
		         if(between_days<warnDays){
		        	 String goodsname = imap.getString("GOODSNAME");
		        	 String factoryname = imap.getString("factoryname");
		        	 SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		        	 String invaliddateString = sf.format(invaliddate);
		             invalimessage = invalimessage+"货品ID【"+goodsid+"】,品名【"+goodsname+"】,厂商【"+factoryname+"】,效期至【"+invaliddateString+"】,距失效还有"+between_days+"天\n";
		         }
		    }
		}
	    map.put("message", message);
	    map.put("invalimessage", invalimessage);
	    map.put("notdistlotnumber", notdistlotnumber);
		return map;
	}
	
	/**
	 * Housekeeping: deletes temporary documents (usestatus 2) older than saDeldays days, 3 by
	 * default, together with their lines and temporary in/out records; a failure on one document
	 * is ignored and the next one is tried.
	 */
	public void deleteSales() throws Exception {
		String saDeldays = this.getSubSysParam(this.getSubsystemid(),"saDeldays");
		if (saDeldays == null || saDeldays.equals("")) {
			saDeldays = "3";// 默认3天删除临时状态的单据
		}
		// Age is sysdate minus credate rounded to whole days, so with 3 a document 3.6 days old
		// rounds to 4 and is deleted.
		String sql = "select doc.salesid\n" + "  from bms_sa_doc doc\n"
				+ " where doc.usestatus = 2\n"
				+ "   and round(to_number(sysdate - doc.credate)) > "
				+ saDeldays;
		List<Map> executeSelect = getDao().executeSelect(sql);
		if (executeSelect != null && executeSelect.size() > 0) {
			for (Map map : executeSelect) {
				try {
					EOTMap eotMap = (EOTMap) map;
					Long salesid = eotMap.getLong("salesid");
					SalesShipping sales = (SalesShipping) getDao().findByPK(
							SalesShipping.class, "salesid", salesid);
					List<SalesShippingDtl> salesShippingDtls = getDao()
							.findByProperty(SalesShippingDtl.class,
									"salesid", salesid);
					for (SalesShippingDtl salesShippingDtl : salesShippingDtls) {
						deleteTmpStInOut(PubConstant.comefrom.SA,
								salesShippingDtl.getSalesdtlid());
						getDao().delete(salesShippingDtl);
					}
					getDao().delete(sales);
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Wraps the goods license check for line i in a Callable that never throws; success or failure
	 * is reported through the map keys saDtl, checkResult, result and message.
	 */
	public Callable GoodsLisenseCheck(Long entryid, Long customid,List<SalesShippingDtl> dtllist, int i) {
		Callable<Map> callable = new Callable<Map>() {
			@Override
			public Map call() throws Exception {
				Map map = new HashMap();
				SalesShippingDtl saDtl = dtllist.get(i);
				try {
					LicenseCheckResult checkResult = newcheckLicenseWithGoods(customid, saDtl.getGoodsid(),entryid);
					if(!checkResult.isPassflag()){
						throw new EOTException(checkResult.getMessage());
					}
					map.put("saDtl", saDtl);
					map.put("checkResult", checkResult);
					map.put("result", "success");
					map.put("message", "检查证照成功");
				} catch (Exception e) {
					map.put("saDtl", saDtl);
					map.put("checkResult", null);
					map.put("result", "failed");
					map.put("message", e.getMessage());
				}
				return map;
			}
		};
		return callable;
	}
	
	/**
	 * Same contract, with a cold-chain scope check that runs before the license result is tested;
	 * resultMap carries a passing result's warning message.
	 */
	public Callable GoodsLisenseCheck1(SalesShipping sadoc,Long entryid,Long customid, List<SalesShippingDtl> dtllist, int i) { //证照检查，含冷链经营范围检查
		Callable<Map> callable = new Callable<Map>() {
			@Override
			public Map call() throws Exception {
				Map map = new HashMap();
				Map resultMap = new HashMap();
				SalesShippingDtl saDtl = dtllist.get(i);
				try {
					LicenseCheckResult checkResult = newcheckLicenseWithGoods(sadoc.getCustomid(), saDtl.getGoodsid(),sadoc.getEntryid());
					boolean passflag = eRPGSPCheckImpl.llcheckLicense(customid,
							entryid,saDtl.getGoodsid());
					if(!passflag){
						throw new EOTException("细ID为【" + saDtl.getSalesdtlid()
								+ "】货品ID为【" + saDtl.getGoodsid()
								+ "】为冷链不在该企业经营范围内！");
					}
					if(!checkResult.isPassflag()){
						throw new EOTException(checkResult.getMessage());
					}
					if(checkResult.getMessage() !=null){
						resultMap.put("message",checkResult.getMessage());
					}
					map.put("saDtl", saDtl);
					map.put("checkResult", checkResult);
					map.put("result", "success");
					map.put("message", "检查证照成功");
					map.put("resultMap", resultMap);
				} catch (Exception e) {
					map.put("saDtl", saDtl);
					map.put("checkResult", null);
					map.put("result", "failed");
					map.put("message", e.getMessage());
					map.put("resultMap", resultMap);
				}
				return map;
			}
		};
		return callable;
	}
	
	/**
	 * Sends line i to the price component's checkSaDtl, not to this class's checkSaDtl, and
	 * reports success or the error message in the map.
	 */
	public Callable SaDtlCheck(Long entryid, Long customid,List<SalesShippingDtl> dtllist, int i) { 
		Callable<Map> callable = new Callable<Map>() {
			@Override
			public Map call() throws Exception {
				Map map = new HashMap();
				SalesShippingDtl saDtl = dtllist.get(i);
				try {
					saGoodsPriceImpl.checkSaDtl( entryid, dtllist, i);
					map.put("saDtl", saDtl);
					map.put("result", "success");
					map.put("message", "检查价格成功");
				} catch (Exception e) {
					logger.error("检查价格失败",e);
					map.put("saDtl", saDtl);
					map.put("checkResult", null);
					map.put("result", "failed");
					map.put("message", e.getMessage());
				}
				return map;
			}
		};
		return callable;
	}

	/**
	 * 获取待确定的数据
	 * @return
	 */
	public List getNeedConfirmDatas() throws Exception{
		
		// Queued confirms written by afterAppToconfirm: rows still at usestatus 0 whose header is
		// at autostatus 1, newest first.
		String sql = "select * from BMS_SA_CONFIRM_RECORD t where t.usestatus=0  and exists (select 1 from bms_sa_doc t1 where t1.salesid=t.salesid and t1.autostatus=1) order by seqid desc";
    	EOTMap map1 = new EOTMap();
    	List confirmlist = dao.executeSelect(sql, map1);		
		
		return confirmlist;
	}
	
	/**
	 * 获取发起人
	 * @param employeeid
	 * @return
	 */
	public Employee getEmployeeById(Long employeeid){
		
		Employee employee = (Employee) getDao().findByPK(Employee.class, "employeeid",employeeid);
		
		return employee;
	}
	
	
	/**
	 * 获取销售单
	 * @param salesid
	 * @return
	 */
	public SalesShipping getSalesById(Long salesid){
		
		SalesShipping sadoc = (SalesShipping)getDao().findByPK(SalesShipping.class, "salesid", salesid);
		
		return sadoc;
	}
	
	/**
	 * 设置确定状态
	 * @param seqid
	 */
	public void SetConfirmDatas(Long seqid) throws Exception{
		
        // Marks a queued confirm as done; SetConfirmDatas1 below does the same and also stores a
        // message.
        String sql = "update BMS_SA_CONFIRM_RECORD set usestatus=1 where seqid=:seqid";       
        Map params = new HashMap();
        params.put("seqid", seqid);
        getDao().executeUpdate(sql, params);
    	        		
	}
	
	public void SetConfirmDatas1(Long seqid,String mess) throws Exception{
		
        String sql = "update BMS_SA_CONFIRM_RECORD set usestatus=1,message=:mess where seqid=:seqid";       
        Map params = new HashMap();
        params.put("seqid", seqid);
        params.put("mess", mess);
        getDao().executeUpdate(sql, params);
    	        		
	}

}
