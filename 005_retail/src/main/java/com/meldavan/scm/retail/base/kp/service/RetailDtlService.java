/*
 * Handles retail tickets: saving a suspended ticket with temporary outbound stock records,
 * discarding or voiding it, taking payment and posting, looking up members, shift classes and the
 * business day, and pricing a basket through chained promotion evaluators. Saving runs saveSadoc,
 * which first deletes any earlier version through deleteInoutAndSa, then saves the details and
 * lets saveInOut build and check one outbound record per detail. Discard and void read
 * checkGresaSaDoc's three-part status string before deleting anything. cash writes payments, posts
 * stock, checks amounts, sets status 1, spreads optional offsets over details and calls a stored
 * procedure on a raw connection.
 */
package com.meldavan.scm.retail.base.kp.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.constant.RetailKPConstant;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsDiscountPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsFavourPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsPresentPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsPricePromimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsPromInfoimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodsTradeInPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.GoodslimitPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.WGoodsDiscountPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.WGoodsFavourPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.WGoodsPresentPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.WGoodsTradeInPromimp;
import com.meldavan.scm.retail.base.kp.service.imp.WPromInfoimp;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteInterface;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailDtlService")
@Transactional
public class RetailDtlService extends RetailService {
	/**
	 * Shared log4j logger; the delete, save and member lookup paths write their failures to it at
	 * error level.
	 */
	Logger logger = Logger.getLogger(RetailDtlService.class);
	/**
	 * DAO injected through setDao; every query, save and delete in this class goes through it, and
	 * its session factory also supplies the raw connection that cash commits.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean qualified as retailDtlDao here; no method of this service can query
	 * before this has run.
	 */
	@Autowired
	@Qualifier(value = "retailDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Discards a suspended ticket. The header id comes from the first line in the list whose rsaid
	 * is set, so at least one line must carry it or the call fails before any check.
	 */
	public void cleanTmpRetailDtl(List retailDtls) throws Exception {
		try {
			Long rsaid = null;
			for (int i = 0; i < retailDtls.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) retailDtls.get(i);
				if (retailDtl.getRsaid() != null) {
					rsaid = retailDtl.getRsaid();
					break;
				}
			}
			if (rsaid == null) {
				throw new EOTException("没有总单ID");
			} else {
				// cc has three parts: header usestatus, whether payment rows exist, and the
				// outbound state. For example "202" is a suspended header with no payment rows and
				// pending temporary outbound records, and it passes all three checks below.
				String cc = checkGresaSaDoc(rsaid);

				// Only status 2 headers, the value saveSadoc writes for a suspended ticket, may be
				// discarded.
				if (!cc.startsWith("2")) {
					throw new EOTException("总单" + rsaid + "不是挂单");
				}
				// A 1 in the middle position means gresa_sa_lst already holds at least one payment
				// row for this header.
				if (cc.substring(1, 2).equals("1")) {
					throw new EOTException("总单" + rsaid + "存在收款单");
				}
				// A trailing 1 means every non-gift line already has a formal outbound record and
				// none has only a temporary one.
				if (cc.endsWith("1")) {
					throw new EOTException("总单" + rsaid + "出库单已经记账");
				}
				this.deleteInoutAndSa(rsaid);
			}
		} catch (Exception e) {
			// Business errors are rethrown unchanged; any other failure is reported as a generic
			// discard error, with the original only printed here.
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("清除挂单失败！");
			}
		}
	}

	/**
	 * Voids a whole ticket by id. Unlike discard it accepts any header status other than 1,
	 * provided no payment rows exist and the outbound state is not fully posted.
	 */
	public void invalidRetailDoc(Long rsaid) throws Exception {
		try {
			String cc = checkGresaSaDoc(rsaid);
			if (cc.startsWith("1")) {
				throw new EOTException("本单据已经完成，不允许删除！");
			} else if (cc.substring(1, 2).equals("1")) {
				throw new EOTException("本单据已经收款，不允许删除！");
			} else if (cc.endsWith("1")) {
				throw new EOTException("本单据已经全部出库记账，不允许删除！");
			}
			this.deleteInoutAndSa(rsaid);
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("整单作废失败！");
			}
		}
	}

	/**
	 * Deletes each detail's outbound record, then the details, then the header. It is called by
	 * discard, void and by saveSadoc before re-saving, so a missing header is not an error and
	 * simply returns.
	 */
	private void deleteInoutAndSa(Long rsaid) throws Exception {
		try {
			RetailSalesOrder retailSalesOrder = (RetailSalesOrder) getDao()
					.findByPK(RetailSalesOrder.class, "rsaid", rsaid);
			if (retailSalesOrder == null) {
				return;
			}
			Long usestatus = retailSalesOrder.getUsestatus();
			// Status 1 headers are never deleted, which also keeps saveSadoc from replacing a
			// completed ticket.
			if (usestatus != null && usestatus.equals(1L)) {
				throw new EOTException("-Error 正式零售单据不能删除！");
			}

			Long sourcetable = SourceTable.RESALE;
			String hql = "from RetailDtl as dtl where dtl.rsaid=:rsaid";
			Map params = new HashMap();
			params.put("rsaid", rsaid);
			List retaildtlList = getDao().executeHqlSelect(hql, params);
			if (retaildtlList != null && retaildtlList.size() > 0) {
				// Each detail's outbound record is removed through delstout with RETAIL_OUT and
				// the detail id, the same pair saveInOut passes to genstout when it creates them.
				for (int i = 0; i < retaildtlList.size(); i++) {
					RetailDtl retailDtl = (RetailDtl) retaildtlList.get(i);
					Long sourceid = retailDtl.getRsadtlid();
					delstout(ComeFrom.RETAIL_OUT, sourceid);
				}

			}
			// Detail rows are deleted before the header row, and the same params map, holding only
			// rsaid, serves both deletes.
			String sql = "delete from gresa_sa_dtl where rsaid = :rsaid";
			params = new HashMap();
			params.put("rsaid", rsaid);
			getDao().executeDelete(sql, params);
			logger.error("删除零售细单的信息:rsaid=" + rsaid + "下的零售细单被删除;");
			sql = "delete from gresa_sa_doc where rsaid =:rsaid";
			getDao().executeDelete(sql, params);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("错误", e);
			if (e instanceof EOTException) {
				throw e;
			}

			throw new EOTException("删除出库单和零售单据失败！");
		}
	}

	/**
	 * Builds the status string from three queries. The first part is the header usestatus with
	 * null counted as 0, the second is 1 if any gresa_sa_lst row exists and 0 otherwise, and the
	 * third comes from the outbound records of the non-gift details. Throws when the header is
	 * missing, has no details, or has only gift lines.
	 */
	private String checkGresaSaDoc(Long rsaid) throws Exception {
		RetailSalesOrder retailSalesOrder = (RetailSalesOrder) getDao()
				.findByPK(RetailSalesOrder.class, "rsaid", rsaid);

		if (retailSalesOrder == null) {
			throw new EOTException("检查零售总单错误：未找到单据" + rsaid);
		}
		Long l_usestatus = retailSalesOrder.getUsestatus() == null ? Long
				.valueOf(0L) : retailSalesOrder.getUsestatus();
		String usestatus = l_usestatus.toString();
		Map params = new HashMap();
		params.put("rsaid", rsaid);
		String sql = "select a.rsalstid from gresa_sa_lst a where a.rsaid=:rsaid";
		List<Map> gresalstList = getDao().executeSelect(sql, params);
		if (gresalstList != null && gresalstList.size() > 0) {
			usestatus = usestatus + "1";
		} else {
			usestatus = usestatus + "0";
		}
		// For each detail, rec is 1 when a formal io doc with sourcetable 40 points at it and
		// norec is 1 when a temporary one does; the code treats no matching row as an empty
		// string.
		sql = "select a.rsadtlid,a.presentflag,(select 1 from bms_st_io_doc x where x.sourcetable=40 and x.sourceid=a.rsadtlid) rec,(select 1 from bms_st_io_doc_tmp x where x.sourcetable=40 and x.sourceid=a.rsadtlid) norec  from gresa_sa_dtl a where a.rsaid=:rsaid";
		List<Map> resadtlList = getDao().executeSelect(sql, params);
		String rec = "";
		String norec = "";
		boolean presentflag = true;
		if (resadtlList != null && resadtlList.size() > 0) {
			// The loop stops at the first non-gift detail that is pending or unrecorded: temporary
			// only yields third part 2, neither record yields 0, and both at once throws. A detail
			// with only a formal record lets the loop go on, so 1 is returned only when every
			// non-gift detail is formally recorded.
			for (int i = 0; i < resadtlList.size();) {
				Long l_presentflag = (Long) getMapValue(resadtlList.get(i),
						"presentflag");
				if (l_presentflag == null || l_presentflag.equals(0L)) {
					presentflag = false;
					rec = getMapValueToString(resadtlList.get(i), "rec");
					norec = getMapValueToString(resadtlList.get(i), "norec");
					String rsadtlid = getMapValueToString(resadtlList.get(i),
							"rsadtlid");
					if (rec.equals("1") && norec.equals("1")) {
						throw new Exception("检查零售细单错误：细单" + rsadtlid
								+ "居然又有临时的又有正式的出库单！");
					}
					if (rec.equals("") && norec.equals("1")) {
						return usestatus + "2";
					}
					if (rec.equals("") && norec.equals("")) {
						return usestatus + "0";
					}
				}
				i++;
			}
			// presentflag stays true only when every detail had a non-null, non-zero presentflag,
			// meaning the loop never inspected any outbound state.
			if (presentflag) {
				throw new EOTException("检查零售总单错误：总单" + rsaid + "全是赠品");
			}
			return usestatus + "1";
		}
		throw new EOTException("检查零售细单错误：总单" + rsaid + "没有细单");
	}

	/**
	 * Saves the ticket as suspended, status 2, and creates its temporary outbound records. If any
	 * line already carries an rsaid, the old header, details and outbound records are deleted
	 * first and the new header is saved under that same id.
	 */
	public List saveTmpRetailDtl(List retailDtls, Map otherInfoMap)
			throws Exception {
		try {
			boolean saveNormal = false;
			Long placepointid = getErpServerUser().getPlacepointid();
			Long rsaid = null;
			for (int i = 0; i < retailDtls.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) retailDtls.get(i);
				if (retailDtl.getRsaid() != null) {
					rsaid = retailDtl.getRsaid();
					break;
				}
			}
			// This check runs before saveSadoc deletes anything, so a completed ticket is rejected
			// with its rows untouched.
			if (rsaid != null) {
				String hql = "from RetailSalesOrder as doc where usestatus = 1 and doc.rsaid ="
						+ rsaid;
				List retailDoc = getDao().executeHqlSelect(hql);
				if (retailDoc != null && retailDoc.size() > 0) {
					throw new EOTException("该单据已经完成，不允许操作！");
				}
			}
			RetailSalesOrder retailDoc = saveSadoc(rsaid, placepointid,
					saveNormal, otherInfoMap);

			Long miniaturetaxpayerflag = Long.valueOf(0L);
			BigDecimal outputtaxrate = null;
			// When the store row has miniaturetaxpayerflag 1, each line's taxrate is replaced by
			// the store's OUTPUTTAXRATE; otherwise, or with no store row, lines keep the rate they
			// arrived with. nvl turns a null flag into 0.
			if (placepointid != null) {
				String sql = "select nvl(MINIATURETAXPAYERFLAG,0) miniaturetaxpayerflag,OUTPUTTAXRATE  from gpcs_placepoint where placepointid =:placepointid";
				Map params = new HashMap();
				params.put("placepointid", placepointid);
				List<Map> list = getDao().executeSelect(sql, params);
				if (list != null && list.size() > 0) {
					EOTMap map = (EOTMap) list.get(0);
					miniaturetaxpayerflag = map.getLong("miniaturetaxpayerflag");
					outputtaxrate = map.getBigDecimal("OUTPUTTAXRATE");
				}
			}
			for (int i = 0; i < retailDtls.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) retailDtls.get(i);
				if (miniaturetaxpayerflag.equals(Long.valueOf(1L))) {
					retailDtl.setTaxrate(outputtaxrate);
				}
				// A new ticket relies on the header save to assign rsaid, which is read back here
				// and tied to every line together with isbackflag 1 before the line is saved.
				retailDtl.setRsaid(retailDoc.getRsaid());
				retailDtl.setIsbackflag(Long.valueOf(1L));
				getDao().save(retailDtl);
			}
			// keepout false means only temporary outbound records are built and checked, and the
			// header stays at status 2.
			saveInOut(retailDoc, retailDtls, false);
			return retailDtls;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("保存挂单失败");
		}
	}

	/**
	 * Re-reads the header's details from the database instead of using the list passed in, so each
	 * saved detail has its id. For each detail genstout builds a temporary outbound record and the
	 * inherited stock check on it must return true, otherwise the whole save fails with an
	 * insufficient-stock error. With keepout true each record is also passed to keepout and the
	 * header is set to status 1.
	 */
	private void saveInOut(RetailSalesOrder retailDoc, List retailDtls,
			boolean keepout) throws Exception {
		try {
			Long placepointid = getErpServerUser().getPlacepointid();

			Employee employee = getErpServerUser();
			PlacepointDtl placepointDtl = (PlacepointDtl) getDao()
					.findByPK(PlacepointDtl.class, "placepointid", placepointid);
			Long presstockflag = Long.valueOf(1L);
			if (placepointDtl != null) {
				presstockflag = placepointDtl.getPresstockflag() == null ? Long
						.valueOf(0L) : placepointDtl.getPresstockflag();
			}

			String hql = "from RetailDtl as dtl where dtl.rsaid ="
					+ retailDoc.getRsaid();
			retailDtls = getDao().executeHqlSelect(hql);

			for (int i = 0; i < retailDtls.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) retailDtls.get(i);
				Long rsadtlid = retailDtl.getRsadtlid();
				IORecordTmp iORecordTmp = genstout(ComeFrom.RETAIL_OUT,
						rsadtlid);
				boolean resultflag = fix(iORecordTmp, employee, "");
				if (!resultflag) {
					throw new EOTException("库存不足，请修改销售数量！");
				}
				if (keepout) {
					keepout(iORecordTmp, employee);
				}
			}

			// 保存后状态为1-正式
			if (keepout) {
				retailDoc.setUsestatus(Long.valueOf(1L));
				getDao().update(retailDoc);
			}
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("生成未记账出库单失败");
		}
	}

	/**
	 * Creates the header from otherInfoMap. Numeric inputs arrive as BigDecimal and are converted
	 * to long or string only when non-null, so absent keys simply leave those fields unset.
	 */
	private RetailSalesOrder saveSadoc(Long rsaid, Long placepointid,
			boolean saveNormal, Map otherInfoMap) throws Exception {
		try {

			// Removing the previous version first is what lets the new header be saved under the
			// same rsaid further down.
			if (rsaid != null) {
				deleteInoutAndSa(rsaid);
			}
			Date useday = (Date) otherInfoMap.get("useday");
			Long rsaclass = (Long) otherInfoMap.get("rsaclass");
			// If the class lookup returns a row, its rsaclass replaces the value taken from
			// otherInfoMap; with no row the passed value is kept.
			String sql = "select rsaclass from resa_class where classname like '%:banci%'";
			Map params = new HashMap();
			params.put("banci", rsaclass);
			List<Map> classList = getDao().executeSelect(sql, params);
			if (classList != null && classList.size() > 0
					&& classList.get(0) != null) {
				rsaclass = (Long) getMapValue(classList.get(0), "rsaclass");
			}

			Long insiderid = (Long) otherInfoMap.get("insiderid");

			BigDecimal cncardid = (BigDecimal) otherInfoMap.get("cncardid");
			BigDecimal receivalmoney = (BigDecimal) otherInfoMap
					.get("receivalmoney");
			BigDecimal realmoney = (BigDecimal) otherInfoMap.get("realmoney");
			BigDecimal dtl_lines = (BigDecimal) otherInfoMap.get("dtl_lines");
			BigDecimal manualmoney = (BigDecimal) otherInfoMap
					.get("manualmoney");
			BigDecimal manualpremoney = (BigDecimal) otherInfoMap
					.get("manualpremoney");

			BigDecimal prescribeid = (BigDecimal) otherInfoMap
					.get("prescribeid");
			BigDecimal bagnum = (BigDecimal) otherInfoMap.get("bagnum");
			BigDecimal combpremoney = (BigDecimal) otherInfoMap
					.get("combpremoney");

			BigDecimal groupreqdocid = (BigDecimal) otherInfoMap
					.get("groupreqdocid");
			BigDecimal ignoremoney = (BigDecimal) otherInfoMap
					.get("ignoremoney");
			String personname = (String) otherInfoMap.get("personname");
			BigDecimal personcardid = (BigDecimal) otherInfoMap
					.get("personcardid");

			RetailSalesOrder retailDoc = new RetailSalesOrder();

			retailDoc.setCredate(getServerDate());

			retailDoc.setPlacepointid(placepointid);

			retailDoc.setCashierid(getErpServerUser().getEmployeeId());
			retailDoc.setInsiderid(insiderid);

			retailDoc.setReceivalmoney(receivalmoney);
			retailDoc.setRealmoney(realmoney);
			retailDoc.setManualmoney(manualmoney);
			retailDoc.setManualpremoney(manualpremoney);
			if (cncardid != null) {
				retailDoc.setCncardid(cncardid.toString());
			}
			if (dtl_lines != null) {
				retailDoc.setDtl_lines(dtl_lines.longValue());
			}
			// 装袋数
			if (bagnum != null) {
				retailDoc.setBagnum(bagnum.longValue());
			}
			// 批发订单id
			if (groupreqdocid != null) {
				retailDoc.setGroupreqdocid(groupreqdocid.longValue());
			}
			if (prescribeid != null) {
				retailDoc.setPrescribeid(prescribeid.longValue());
			}
			if (personcardid != null) {
				retailDoc.setPersoncardid(personcardid.toString());
			}
			// saveNormal true gives status 0 and false gives 2; saveTmpRetailDtl always passes
			// false.
			if (saveNormal) {
				retailDoc.setUsestatus(Long.valueOf(0L));
			} else {
				retailDoc.setUsestatus(Long.valueOf(2L));
			}
			retailDoc.setUseday(useday);
			retailDoc.setRsatype(Long.valueOf(1L));
			retailDoc.setPlacepointid(placepointid);
			retailDoc.setRsaclass(rsaclass);
			retailDoc.setCombpremoney(combpremoney);
			retailDoc.setIgnoremoney(ignoremoney);
			retailDoc.setPersonname(personname);
			if (rsaid != null) {
				retailDoc.setRsaid(rsaid);
			}
			// 保存门店单据
			getDao().save(retailDoc);
			return retailDoc;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				logger.error("生成零售总单失败！");
				throw new EOTException("生成零售总单失败！");
			}
		}
	}

	/**
	 * Takes payment and posts a saved ticket. rightList holds one map per payment with
	 * settletypeid, money and remainmoney as strings. A raw connection from the DAO's data source
	 * runs the final stored procedure; it is committed on success, rolled back on any failure and
	 * always closed.
	 */
	public void cash(Long rsaid, List rightList) throws Exception {
		CallableStatement callst = null;
		Connection con = null;
		try {
			con = org.springframework.orm.hibernate4.SessionFactoryUtils
					.getDataSource(this.dao.getSessionFactory()).getConnection();
			Employee employee = getErpServerUser();
			Long placepointid = employee.getPlacepointid();

			Long entryid = getErpServerEntry().getEntryid();
			// 通过单据号查询零售细单
			String hql = "from RetailDtl as dtl where nvl(dtl.shoppeflag,0)= 0 and rsaid =:rsaid";
			Map params = new HashMap();
			params.put("rsaid", rsaid);
			List retailDtlList = getDao().executeHqlSelect(hql, params);

			// Payment rows are written first because the second money check below compares the
			// header against them.
			insertSalst(employee, rsaid, rightList, null);

			List<Map> promlist = new ArrayList();
			// promlist is empty here, so insertPromInfo writes no rows.
			insertPromInfo(rsaid, promlist);

			PlacepointDtl placepointDtl = (PlacepointDtl) getDao()
					.findByPK(PlacepointDtl.class, "placepointid", placepointid);
			// Both flags default to 1 when the store has no PlacepointDtl row, but to 0 when the
			// row exists with a null column.
			Long presstockflag = Long.valueOf(1L);
			Long workingtype = Long.valueOf(1L);
			if (placepointDtl != null) {
				presstockflag = placepointDtl.getPresstockflag() == null ? Long
						.valueOf(0L) : placepointDtl.getPresstockflag();
				workingtype = placepointDtl.getWorkingtype() == null ? Long
						.valueOf(0L) : placepointDtl.getWorkingtype();
			}
			if (retailDtlList != null && retailDtlList.size() > 0) {
				for (int i = 0; i < retailDtlList.size(); i++) {
					RetailDtl retailDtl = (RetailDtl) retailDtlList.get(i);
					Long rsadtlid = retailDtl.getRsadtlid();
					Long accflag = retailDtl.getAccflag();
					// A temporary certificate with a fresh transaction id is generated for every
					// line whose accflag is null or differs from the single-accounting constant.
					if ((accflag == null)
							|| (!accflag
									.equals(RetailKPConstant.PUB_GOODS_ACCFLAG_SINGLE))) {
						Long transactionid = getSeqValue("BMS_CERT_DTL_TMP_TRANS_SEQ");
						gencerttmp(rsadtlid, "GRESA_SA_DTL", Long.valueOf(1L),
								Long.valueOf(1L), transactionid);
					}
					// Stock posting applies to a null accflag, or to a non-single accflag when
					// presstockflag is not 1. The temporary outbound record that saveInOut created
					// must exist, otherwise the whole payment fails.
					if ((accflag == null)
							|| ((!accflag
									.equals(RetailKPConstant.PUB_GOODS_ACCFLAG_SINGLE)) && (!presstockflag
									.equals(Long.valueOf(1L))))) {
						hql = "from IORecordTmp as iotmp where iotmp.comefrom =:comefrom and iotmp.sourceid =:sourceid";
						params = new HashMap();
						params.put("comefrom", ComeFrom.RETAIL_OUT);
						params.put("sourceid", rsadtlid);
						List iotmpList = getDao().executeHqlSelect(hql, params);
						if ((iotmpList != null) && (iotmpList.size() > 0)) {
							IORecordTmp iORecordTmp = (IORecordTmp) iotmpList
									.get(0);
							Long goodsidtmp = iORecordTmp.getGoodsid();
							Long storageidtmp = iORecordTmp.getStorageid();
							// Only workingtype 1 posts the record through keepout and then checks
							// what stock remains.
							if (workingtype.equals(Long.valueOf(1L))) {
								keepout(iORecordTmp, employee);

								params = new HashMap();
								params.put("storageid", storageidtmp);
								params.put("goodsid", goodsidtmp);
								hql = "from StQtyLst as qtylst where qtylst.storageid=:storageid and qtylst.goodsid=:goodsid";
								List stqtulstList = getDao().executeHqlSelect(
										hql, params);
								// Quantity is summed over all StQtyLst rows for that storage and
								// goods; for example rows of 2 and -2 sum to zero. A zero sum, or
								// no rows at all, inserts an out-of-stock entry with finishflag 0
								// for this store and goods.
								BigDecimal sumqty = BigDecimal.ZERO;
								if ((stqtulstList != null)
										&& (stqtulstList.size() > 0)) {
									for (int j = 0; j < stqtulstList.size(); j++) {
										StQtyLst stQtyLst = (StQtyLst) stqtulstList
												.get(j);
										BigDecimal goodsqty = stQtyLst
												.getGoodsqty();
										sumqty = BigDecimalUtil.add(sumqty,
												goodsqty);
									}
								}
								if ((sumqty == null)
										|| (sumqty.compareTo(BigDecimal.ZERO) == 0)) {
									String sql = "insert into resa_goods_oosrec(seqid,placepointid,goodsid,finishflag,oosdate) values(resa_goods_oosrec_seq.nextval,:placepointid,:goodsid,0,sysdate)";
									params = new HashMap();
									params.put("placepointid", placepointid);
									params.put("goodsid", goodsidtmp);
									getDao().executeUpdate(sql, params);
								}
							}
						} else {
							throw new EOTException("找不到临时出入库单，记账失败！");
						}
					}
					String ecodes = retailDtl.getEcodes();
					Long goodsid = retailDtl.getGoodsid();
					// ecodes is a comma-separated list; each trimmed code is saved separately
					// against this detail and goods, so "A1, B2" gives two saveEcode calls, for
					// "A1" and "B2".
					if ((ecodes != null) && (ecodes.trim().length() > 0)) {
						String[] ecodess = ecodes.split(",");
						for (int j = 0; j < ecodess.length; j++) {
							String ecode = ecodess[j].trim();
							Long companyid = employee.getDeptid();
							List<Map> tmpList = new ArrayList();
							Map map = new HashMap();
							map.put("sourceid", rsadtlid);
							map.put("goodsid", goodsid);
							tmpList.add(map);
							saveEcode(entryid, tmpList, companyid,
									EcodeComeFrom.LSC, ecode, "零售开票GRESA_SA_DTL");
						}
					}
				}
			}
			// Totals of the payment rows: realmoney becomes the allocation base for the optional
			// offsets below and changemoney is stored on the header.
			String sql = "select nvl(sum(REALMONEY),0) exrealmoney,nvl(sum(changemoney),0) changemoney from gresa_sa_lst where rsaid =:rsaid";
			params = new HashMap();
			params.put("rsaid", rsaid);
			List<Map> gresalstList = getDao().executeSelect(sql, params);
			BigDecimal realmoney = BigDecimal.ZERO;
			BigDecimal changemoney = BigDecimal.ZERO;
			if ((gresalstList != null) && (gresalstList.size() > 0)
					&& (gresalstList.get(0) != null)) {
				realmoney = (BigDecimal) getMapValue(gresalstList.get(0),
						"exrealmoney");
				changemoney = (BigDecimal) getMapValue(gresalstList.get(0),
						"changemoney");
			}
			// Returns a row only when the header's receivalmoney, realmoney and ignoremoney all
			// differ from the detail sums; a mismatch in just one or two of them does not raise
			// the error.
			sql = "select 1 from gresa_sa_doc a, gresa_sa_dtl b where a.rsaid = b.rsaid and a.rsaid =:rsaid group by a.receivalmoney, a.realmoney, a.ignoremoney having a.receivalmoney <> sum(nvl(b.total_line, 0)) and a.realmoney <> sum(nvl(b.realmoney, 0)) and a.ignoremoney <> sum(nvl(b.ignoremoney, 0))";
			params = new HashMap();
			params.put("rsaid", rsaid);
			List<Map> retailDocList = getDao().executeSelect(sql, params);
			if ((retailDocList != null) && (retailDocList.size() > 0)) {
				throw new EOTException("零售总单细单金额不等");
			}
			// Compares header realmoney with the sum of the payment rows' realmoney; params still
			// holds rsaid from the previous step.
			sql = "select 1 from gresa_sa_doc a, gresa_sa_lst b where a.rsaid = b.rsaid and a.rsaid =:rsaid group by a.realmoney having a.realmoney <> sum(nvl(b.realmoney,0))";
			List<Map> retailDocList2 = getDao().executeSelect(sql, params);
			if ((retailDocList2 != null) && (retailDocList2.size() > 0)) {
				throw new EOTException("零售总单细单金额不等");
			}
			// Header and details both move to status 1, after which deleteInoutAndSa refuses to
			// delete them.
			sql = "update gresa_sa_doc set usestatus = 1,changemoney=:changemoney where rsaid =:rsaid";
			params = new HashMap();
			params.put("changemoney", changemoney);
			params.put("rsaid", rsaid);
			getDao().executeUpdate(sql, params);

			sql = "update gresa_sa_dtl set usestatus = 1 where rsaid =:rsaid";
			params = new HashMap();
			params.put("rsaid", rsaid);
			getDao().executeUpdate(sql, params);
			// doAgainstMoney reads cashjf, Offsetrate and insiderid from this map.
			Map map = new HashMap();
			map.put("cashjf", "");
			map.put("Offsetrate", "");
			map.put("insiderid", "");
			// Points and voucher offsets run only when their entry-level parameter equals "1";
			// both use the payment total realmoney as the base for spreading the offset over
			// lines.
			String jfdkaddtoincome = getSysParaConfig(entryid, "jfdkaddtoincome");
			if ((jfdkaddtoincome != null) && ("1".equals(jfdkaddtoincome))) {
				doAgainstMoney(map, rsaid, realmoney);
			}
			String djqaddtoincome = getSysParaConfig(entryid, "djqaddtoincome");
			if ((djqaddtoincome != null) && ("1".equals(djqaddtoincome))) {
				dodjqdkMoney(rsaid, realmoney);
			}
			// Marks the group request order referenced by the header as successful; a header
			// without one yields a null subquery and matches no row.
			sql = "update resa_group_req_doc a set a.successflag = 1 where a.groupreqdocid =(select b.groupreqdocid from gresa_sa_doc b where b.rsaid=:rsaid) ";
			params = new HashMap();
			params.put("rsaid", rsaid);
			getDao().executeUpdate(sql, params);

			// The procedure receives rsaid as a string and runs on the raw connection, which is
			// committed right after.
			sql = "{call ngpcs_insider_svr_pk.p_insidersa(?) }";
			callst = con.prepareCall(sql);
			callst.setString(1, rsaid.toString());
			callst.execute();
			if (callst != null) {
				callst.close();
			}
			con.commit();
		} catch (Exception e) {
			// Business errors keep their message; any other failure becomes a generic payment
			// error.
			con.rollback();
			if ((e instanceof EOTException)) {
				throw e;
			}
			throw new EOTException("零售收款失败");
		} finally {
			if (callst != null) {
				callst.close();
			}
			if (con != null) {
				con.close();
			}
		}
	}

	/**
	 * Writes one gresa_sa_lst row per payment. With an empty rightList a single zero row of
	 * gathertype 1 is still written, so checkGresaSaDoc afterwards sees payment rows. For each
	 * payment realmoney is money minus remainmoney and changemoney is remainmoney; money "100" and
	 * remainmoney "20" give recmoney 100, realmoney 80, changemoney 20. An empty or missing
	 * remainmoney counts as zero.
	 */
	private void insertSalst(Employee employee, Long rsaid, List rightList,
			Long svcardtypeid) {
		String sql = "insert into gresa_sa_lst(rsalstid,rsaid,gathertype,recmoney,realmoney,changemoney)  values(:rsalstid,:rsaid,:gathertype,:recmoney,:realmoney,:changemoney)";
		PreparedStatement c1 = null;
		try {
			if (rightList.size() == 0) {
				int c = 1;
				String money = "0";

				Long tmppkid = getSeqValue("GRESA_SA_LST_SEQ");
				Map params = new HashMap();
				params.put("rsalstid", tmppkid);
				params.put("rsaid", rsaid);

				params.put("gathertype", Long.valueOf(1L));
				params.put("recmoney", BigDecimal.ZERO);
				params.put("realmoney", BigDecimal.ZERO);
				params.put("changemoney", BigDecimal.ZERO);
				getDao().executeUpdate(sql, params);
			}

			for (int r = 0; r < rightList.size(); r++) {
				int c = 1;

				Map map = (Map) rightList.get(r);

				Long typeid = (Long) map.get("settletypeid");
				String recmoney = (String) map.get("money");
				BigDecimal b_recmoney = new BigDecimal(recmoney);

				String remainmoney = (String) map.get("remainmoney");
				BigDecimal b_remainmoney = BigDecimal.ZERO;
				if ((remainmoney != null) && (!"".equals(remainmoney))) {
					b_remainmoney = new BigDecimal(remainmoney);
				}
				BigDecimal realmoney = BigDecimalUtil.subtract(b_recmoney,
						b_remainmoney);

				Long tmppkid = getSeqValue("GRESA_SA_LST_SEQ");
				Map params = new HashMap();
				params.put("rsalstid", tmppkid);
				params.put("rsaid", rsaid);
				params.put("gathertype", typeid);
				params.put("recmoney", b_recmoney);
				params.put("realmoney", realmoney);
				params.put("changemoney", b_remainmoney);
				getDao().executeUpdate(sql, params);
			}
		} catch (Exception e) {
			logger.error("ERROR", e);

			throw new EOTException("储值卡消费记录生成失败！");
		}
	}

	/**
	 * Inserts one gresa_sa_prom row per map, reading comefrom, sourceid, prommoney, presentid,
	 * presentqty and addmoney, with ids from gresa_sa_prom_seq. Any failure is rethrown with the
	 * original message.
	 */
	private void insertPromInfo(Long rsaid, List<Map> promlist) {
		try {
			for (int i = 0; i < promlist.size(); i++) {
				Long comefrom = (Long) getMapValue(promlist.get(i), "comefrom");
				Long sourceid = (Long) getMapValue(promlist.get(i), "sourceid");
				BigDecimal prommoney = (BigDecimal) getMapValue(
						promlist.get(i), "prommoney");
				Long presentid = (Long) getMapValue(promlist.get(i),
						"presentid");
				BigDecimal presentqty = (BigDecimal) getMapValue(
						promlist.get(i), "presentqty");
				BigDecimal addmoney = (BigDecimal) getMapValue(promlist.get(i),
						"addmoney");

				String sql = "insert into gresa_sa_prom(rsaPromid,rsaid,comefrom,sourceid,prommoney,presentid,presentqty,addmoney)  values(gresa_sa_prom_seq.nextval,:rsaid,:comefrom,:sourceid,:prommoney,:presentid,:presentqty,:addmoney)";
				Map params = new HashMap();
				params.put("rsaid", rsaid);

				params.put("comefrom", comefrom);
				params.put("sourceid", sourceid);
				params.put("prommoney", prommoney);
				params.put("presentid", presentid);
				params.put("presentqty", presentqty);
				params.put("addmoney", addmoney);
				getDao().executeUpdate(sql, params);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}

	/**
	 * Offsets part of the payment with member points. It returns at once when cashjf is zero and
	 * does nothing when the header has no payment row of gathertype 98. The offset is cashjf times
	 * Offsetrate and must not exceed the member's integral, which is read with a row lock.
	 */
	private void doAgainstMoney(Map map, Long rsaid, BigDecimal total)
			throws Exception {
		try {
			BigDecimal cashjf = (BigDecimal) getMapValue(map, "cashjf");
			BigDecimal Offsetrate = (BigDecimal) getMapValue(map, "Offsetrate");
			Long insiderid = (Long) getMapValue(map, "insiderid");
			if (cashjf.compareTo(BigDecimal.ZERO) == 0) {
				return;
			} else {
				String sql = "select a.realmoney,a.rsalstid from gresa_sa_lst a where a.rsaid=:rsaid and a.gathertype=98";
				Map params = new HashMap();
				params.put("rsaid", rsaid);
				List<Map> gresalstList = getDao().executeSelect(sql, params);
				if (gresalstList != null && gresalstList.size() > 0) {
					BigDecimal amoney = (BigDecimal) getMapValue(gresalstList
							.get(0), "realmoney");
					Long lstid = (Long) getMapValue(gresalstList.get(0),
							"rsalstid");
					sql = "select a.integral from gpcs_insider a where a.insiderid =:insiderid for update";
					params = new HashMap();
					params.put("insiderid", insiderid);
					List<Map> insiderList = getDao().executeSelect(sql, params);
					if (insiderList != null && insiderList.size() > 0) {
						// The amount read from the payment row is replaced here; for example
						// cashjf 200 and Offsetrate 0.01 give 2, and an integral of 150 leaves
						// 148, which passes the check.
						amoney = BigDecimalUtil.multiply(cashjf, Offsetrate);
						BigDecimal integral = (BigDecimal) getMapValue(
								insiderList.get(0), "integral");
						BigDecimal integral2 = BigDecimalUtil.subtract(
								integral, amoney);
						if (integral2.compareTo(BigDecimal.ZERO) < 0) {
							throw new EOTException("当前积分发生变化，不够冲抵");
						}
						// 更新零售总单积分抵扣额
						sql = "update gresa_sa_doc a set a.integpremoney=:integpremoney,a.realmoney=a.realmoney-:amoney where a.rsaid=:rsaid";
						params = new HashMap();
						params.put("integpremoney", amoney);
						params.put("amoney", amoney);
						params.put("rsaid", rsaid);
						getDao().executeUpdate(sql, params);

						// 查询零售总单细单
						sql = "select a.realmoney,a.rsadtlid,a.realmoney/:total p from gresa_sa_dtl a where a.realmoney>0 and a.rsaid=:rsaid order by a.realmoney";
						params = new HashMap();
						params.put("total", total);
						params.put("rsaid", rsaid);
						List<Map> retailDtlList = getDao().executeSelect(sql,
								params);

						// 循环零售总单细单 分别更新抵扣金额
						BigDecimal sum = BigDecimal.ZERO;
						BigDecimal t = BigDecimal.ZERO;
						for (int i = 0; i < retailDtlList.size(); i++) {
							BigDecimal p = (BigDecimal) getMapValue(
									retailDtlList.get(i), "p");
							Long rsadtlid = (Long) getMapValue(retailDtlList
									.get(i), "rsadtlid");
							t = BigDecimalUtil.multiply(p, amoney);
							sum = BigDecimalUtil.add(sum, t);

							sql = "update gresa_sa_dtl a set a.realmoney=a.realmoney-:t,a.mainintegpremoney=:t,a.useprice=(a.realmoney-:t)/a.goodsqty where a.rsadtlid=:rsadtlid";
							params = new HashMap();
							params.put("t", t);
							params.put("rsadtlid", rsadtlid);
							getDao().executeUpdate(sql, params);
						}
						// 更新最后一个零售单 细单更新抵扣金额
						sql = "update gresa_sa_dtl a set a.realmoney=a.realmoney-:t,a.mainintegpremoney=:t, a.useprice=(a.realmoney-:t)/a.goodsqty where a.rsadtlid=:rsadtlid";
						// amoney minus sum carries any rounding difference left by the
						// proportional shares; when the shares add up exactly it is zero.
						t = BigDecimalUtil.subtract(amoney, sum);
						Long rsadtlid = (Long) getMapValue(gresalstList.get(0),
								"rsadtlid");
						params = new HashMap();
						params.put("t", t);
						params.put("rsadtlid", rsadtlid);
						getDao().executeUpdate(sql, params);

						// 更新零售单收款明细
						sql = "update gresa_sa_lst a set a.realmoney=a.realmoney-:amoney where a.rsalstid=:rsalstid";
						params = new HashMap();
						params.put("amoney", amoney);
						params.put("rsalstid", lstid);
						getDao().executeUpdate(sql, params);
					} else {
						throw new EOTException("没有会员ID" + insiderid);
					}
				}
			}
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw e;
			}
			throw new EOTException("积分抵款失败");
		}
	}

	/**
	 * Same proportional allocation as doAgainstMoney, for vouchers: the amount is the realmoney of
	 * the header's gathertype 99 payment row, taken as it is, with no member or balance check. It
	 * sets voucherpremoney on the header and mainvouchpremoney on each line.
	 */
	private void dodjqdkMoney(Long rsaid, BigDecimal total) throws Exception {
		try {
			String sql = "select a.realmoney,a.rsalstid from gresa_sa_lst a where a.rsaid=:rsaid and a.gathertype=99";
			Map params = new HashMap();
			params.put("rsaid", rsaid);
			List<Map> gresalstList = getDao().executeSelect(sql, params);
			if (gresalstList != null && gresalstList.size() > 0) {
				BigDecimal amoney = (BigDecimal) getMapValue(gresalstList
						.get(0), "realmoney");
				Long lstid = (Long) getMapValue(gresalstList.get(0), "rsalstid");
				// 更新零售总单代金券抵扣额
				sql = "update gresa_sa_doc a set a.voucherpremoney=:amoney,a.realmoney=a.realmoney-:amoney where a.rsaid=:rsaid";
				params = new HashMap();
				params.put("amoney", amoney);
				params.put("rsaid", rsaid);
				getDao().executeUpdate(sql, params);

				// 查询零售总单细单
				sql = "select a.realmoney,a.rsadtlid,a.realmoney/:total p from gresa_sa_dtl a where a.realmoney>0 and a.rsaid=:rsaid order by a.realmoney";
				params = new HashMap();
				params.put("total", total);
				params.put("rsaid", rsaid);
				List<Map> retailDtlList = getDao().executeSelect(sql, params);

				// 循环零售总单细单 分别更新抵扣金额
				BigDecimal sum = BigDecimal.ZERO;
				BigDecimal t = BigDecimal.ZERO;
				for (int i = 0; i < retailDtlList.size(); i++) {
					BigDecimal p = (BigDecimal) getMapValue(retailDtlList
							.get(i), "p");
					Long rsadtlid = (Long) getMapValue(retailDtlList.get(i),
							"rsadtlid");
					t = BigDecimalUtil.multiply(p, amoney);
					sum = BigDecimalUtil.add(sum, t);

					sql = "update gresa_sa_dtl a set a.realmoney=a.realmoney-:t,a.mainvouchpremoney=:t,a.useprice=(a.realmoney-:t)/a.goodsqty where a.rsadtlid=:rsadtlid";
					params = new HashMap();
					params.put("t", t);
					params.put("rsadtlid", rsadtlid);
					getDao().executeUpdate(sql, params);
				}
				// 更新最后一个零售单 细单更新抵扣金额
				sql = "update gresa_sa_dtl a set a.realmoney=a.realmoney-:t,a.mainvouchpremoney=:t,a.useprice=(a.realmoney-:t)/a.goodsqty where a.rsadtlid=:rsadtlid";
				// Whatever part of amoney the proportional shares did not cover.
				t = BigDecimalUtil.subtract(amoney, sum);
				Long rsadtlid = (Long) getMapValue(gresalstList.get(0),
						"rsadtlid");
				params = new HashMap();
				params.put("t", t);
				params.put("rsadtlid", rsadtlid);
				getDao().executeUpdate(sql, params);
				// 更新零售单收款明细
				sql = "update gresa_sa_lst a set a.realmoney=a.realmoney-:amoney where a.rsalstid=:rsalstid";
				params = new HashMap();
				params.put("amoney", amoney);
				params.put("rsalstid", lstid);
				getDao().executeUpdate(sql, params);
			}
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw e;
			}
			throw new EOTException("代金券抵款失败");
		}
	}

	/**
	 * Loads an employee by employeeId; any DAO failure becomes a generic lookup error.
	 */
	public Employee getClerker(Long clerkerid) {
		try {
			Employee clerker = (Employee) getDao().findByPK(Employee.class,
					"employeeId", clerkerid);
			return clerker;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("获取营业员信息失败！");
		}
	}

	/**
	 * Unlike the other header reads in this class, this one uses findByPKWithLock rather than
	 * findByPK.
	 */
	public RetailSalesOrder getRetailSalesOrder(Long rsaid) {
		try {
			RetailSalesOrder retailSalesOrder = (RetailSalesOrder) getDao()
					.findByPKWithLock(RetailSalesOrder.class, "rsaid", rsaid);

			return retailSalesOrder;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("获取零售总单信息失败！");
		}
	}

	/**
	 * 匹配会员
	 */
	public List getCardnoInfo(String cardno) throws Exception {
		// Tries four lookups in order and stops at the first one getCardno marks as a hit: card
		// number prefix, exact mobile, opcode against the upper-cased input, then exact name.
		// Every query is limited to members with usestatus 0 or 1 whose card type is allowed for
		// the current store's retail center.
		try {
			boolean tmpflag = false;
			BigDecimal usestatus = null;
			BigDecimal currentnum = BigDecimal.ZERO;
			BigDecimal invalidnum = BigDecimal.ZERO;
			String sql = null;
			String tmpSql = "select a.insiderid,\n"
					+ "       a.insidername,\n"
					+ "       a.insidercardno,\n"
					+ "       a.opcode,\n"
					+ "       a.mobile,\n"
					+ "       a.inscardtypeid,\n"
					+ "       b.cardtypename inscardtypename,\n"
					+ "       nvl(a.INTEGRAL, 0) INTEGRAL,\n"
					+ "       nvl(a.usestatus, 0) usestatus,\n"
					+ "       to_number(to_char(sysdate, 'yyyymmdd')) currentnum,\n"
					+ "       to_number(nvl(to_char(invaliddate, 'yyyymmdd'), 0)) invalidnum,\n"
					+ "       nvl(a.ADDINTEGRAL, 0) ADDINTEGRAL,\n"
					+ "       nvl(a.ADDMONEY, 0) ADDMONEY,\n"
					+ "       b.offsetrate\n"
					+ "  from gpcs_insider a, GPCS_INSIDER_CARDTYPE b\n"
					+ " where a.inscardtypeid = b.inscardtypeid(+)\n"
					+ "	and a.usestatus in (0,1)\n" // 状态正常
					+ "   and a.inscardtypeid in\n"
					+ "       (select r.inscardtypeid\n"
					+ "          from gpcs_inscardtype_retailcenter r, gpcs_placepoint point\n"
					+ "         where r.retailcenterid = point.retailcenterid\n"
					+ "            and point.placepointid =:placepointid)";

			// 按照会员卡号查找
			sql = tmpSql + " and a.insidercardno like :insidercardno";
			Map params = new HashMap();
			params.put("placepointid", getErpServerUser().getPlacepointid());
			// Appending % matches any card number that starts with the input, so "1203" finds
			// "120345".
			params.put("insidercardno", cardno + "%");

			Map map = getCardno(sql, params);
			tmpflag = (Boolean) map.get("tmpflag");
			if (!tmpflag) {
				// 按照会员手机号码查找
				sql = tmpSql + " and a.mobile = :mobile";
				// params keeps the keys of earlier lookups; each new query only adds its own.
				params.put("mobile", cardno);
				map = getCardno(sql, params);
				tmpflag = (Boolean) map.get("tmpflag");
			}
			if (!tmpflag) {
				// 按照会员助记码查找
				sql = tmpSql + " and a.opcode = UPPER(:opcode)";
				params.put("opcode", cardno);
				map = getCardno(sql, params);
				tmpflag = (Boolean) map.get("tmpflag");
			}
			if (!tmpflag) {
				// 按照会员姓名查找 全名匹配
				sql = tmpSql + " and a.insidername =:insidername";
				// The name lookup's result is used whether or not getCardno flags it as a hit.
				params.put("insidername", cardno);
				map = getCardno(sql, params);
			}

			// An empty result ends in an error; a single match is further checked against
			// usestatus codes 2 to 5.
			List<Map> cardnolist = (List<Map>) map.get("cardnolist");
			if (cardnolist == null || cardnolist.size() <= 0) {
				throw new EOTException("没有该会员:" + cardno);
			}
			if (cardnolist.size() == 1) {
				usestatus = (BigDecimal) getMapValue(cardnolist.get(0),
						"usestatus");
				Long l_usestatus = usestatus.longValue();
				if (l_usestatus.equals(5L)) {
					throw new EOTException("该会员:" + cardno + "为停用状态");
				} else if (l_usestatus.equals(2L)) {
					throw new EOTException("该会员:" + cardno + "为挂失状态");
				} else if (l_usestatus.equals(3L)) {
					throw new EOTException("该会员:" + cardno + "为作废状态");
				} else if (l_usestatus.equals(4L)) {
					throw new EOTException("该会员:" + cardno + "为退卡状态");
				}
			}
			if (cardnolist == null || cardnolist.size() <= 0) {
				throw new EOTException("没有找到符合条件的会员:" + cardno);
			}
			return cardnolist;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("零售开票", e);
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("获取会员卡信息失败");
			}
		}
	}

	/**
	 * Runs one member query and reports tmpflag with the rows. Several rows always count as a hit.
	 * A single row counts only while today's yyyymmdd number is not greater than the one for
	 * invaliddate; a missing invaliddate becomes 0, so a single member without one is not a hit
	 * and the caller moves on to the next lookup.
	 */
	private Map getCardno(String sql, Map params) throws Exception {
		boolean tmpflag = false;
		BigDecimal usestatus = null;
		BigDecimal currentnum = BigDecimal.ZERO;
		BigDecimal invalidnum = BigDecimal.ZERO;
		List<Map> cardnolist = getDao().executeSelect(sql, params);
		if (cardnolist == null || cardnolist.size() <= 0
				|| cardnolist.get(0) == null) {
			tmpflag = false;
		}
		if (cardnolist.size() == 1) {
			tmpflag = true;
			usestatus = (BigDecimal) getMapValue(cardnolist.get(0), "usestatus");
			currentnum = (BigDecimal) getMapValue(cardnolist.get(0),
					"currentnum");
			invalidnum = (BigDecimal) getMapValue(cardnolist.get(0),
					"invalidnum");
			if (currentnum.compareTo(invalidnum) > 0) {
				tmpflag = false;
			}
		}
		if (cardnolist.size() > 1) {
			tmpflag = true;
		}
		Map map = new HashMap();
		map.put("tmpflag", tmpflag);
		map.put("cardnolist", cardnolist);
		return map;
	}

	/**
	 * 查询或者生成当前逻辑日
	 */
	public List queryuseday(Date useday) throws Exception {
		// Returns the settlement-day rows for the given date, store and entry, creating one with
		// usestatus 1 when none exists. The date is formatted and parsed back through yyyy-MM-dd
		// so any time of day is dropped before the lookup. When a row is created, the list holds
		// the saved SettleAccountDay object instead of a query row map.
		List resultList = new ArrayList();
		try {
			Long placepointid = getErpServerUser().getPlacepointid();
			if (placepointid == null) {
				throw new EOTException("没有取到当前登录人员门店信息");
			}
			Long entryid = getErpServerEntry().getEntryid();
			String sql = "select * from  BMS_SETTLE_ACCOUNT t where t.useday=:useday and t.placepointid=:placepointid and t.entryid=:entryid";

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String oldusesday = dateFormat.format(useday);
			Date newuseday = DateHelper.stringToDayDate(oldusesday);

			Map params = new HashMap();

			params.put("useday", newuseday);
			params.put("entryid", entryid);
			params.put("placepointid", placepointid);
			resultList = dao.executeSelect(sql, params);
			if (resultList == null || resultList.size() < 1) {
				SettleAccountDay day = new SettleAccountDay();
				day.setEntryid(entryid);
				day.setPlacepointid(placepointid);
				day.setUsestatus(1L);
				day.setUseday(newuseday);
				dao.save(day);
				resultList.add(day);
			}
			return resultList;

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("查询和生成当前逻辑日失败");
		}
	}

	/**
	 * 获取当班班别
	 */
	public List queryRsaclass() {
		// Lists every shift class id and name; on any failure the error is printed and an empty
		// list returned.
		List resultList = new ArrayList();
		try {
			String sql = "select t.rsaclass , t.classname from resa_class t ";
			resultList = dao.executeSelect(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultList;
	}

	/**
	 * the strategy of retail promotion
	 */
	public Map retaillPromotion(List list, Long insiderid) throws Exception {
		// Prices a basket through the promotion chain. Lines are first merged per goods id,
		// item-level evaluators run on the merged list, then order-level ones work on the running
		// whole-order amount. Returns total_line, onepromlist, the final realmoney and
		// presentList.
		Map resultMap = new HashMap();
		Long placepointid = getErpServerUser().getPlacepointid();
		try {
			if (list == null || list.size() < 1) {
				throw new EOTException("没有取到开票数据");
			}
			// 原价
			List goodslist = new ArrayList();
			// Distinct goods ids, kept in the order they first appear.
			for (int i = 0; i < list.size(); i++) {
				RetailDtl retailDtl = (RetailDtl) list.get(i);
				Long goodsid = retailDtl.getGoodsid();
				if (!goodslist.contains(goodsid)) {
					goodslist.add(goodsid);
				}
			}
			List retmpList = new ArrayList();
			for (int k = 0; k < goodslist.size(); k++) {
				Long goodsid = (Long) goodslist.get(k);
				RetailDtlTmp retailDtlTmp = new RetailDtlTmp();
				BigDecimal goodsqty = BigDecimal.ZERO;
				BigDecimal total_line = BigDecimal.ZERO;
				BigDecimal price = BigDecimal.ZERO;
				// Quantity and total_line are summed over all lines of the same goods, while price
				// is the useprice of the last such line. Lines of 1 at 10 and 2 at 20 for one
				// goods give qty 3, total_line 30 and starting realmoney 30.
				for (int i = 0; i < list.size(); i++) {
					RetailDtl retailDtl = (RetailDtl) list.get(i);
					Long rgoodsid = retailDtl.getGoodsid();
					if (rgoodsid.equals(goodsid)) {
						BigDecimal dtl_goodsqty = retailDtl.getGoodsqty();
						BigDecimal dtl_total = retailDtl.getTotal_line();
						price = retailDtl.getUseprice();
						total_line = BigDecimalUtil.add(total_line, dtl_total);
						goodsqty = BigDecimalUtil.add(goodsqty, dtl_goodsqty);
					}
				}
				retailDtlTmp.setGoodsid(goodsid);
				retailDtlTmp.setGoodsqty(goodsqty);
				retailDtlTmp.setTotal_line(total_line);
				retailDtlTmp.setRealmoney(total_line);
				retailDtlTmp.setPlacepointid(placepointid);
				retailDtlTmp.setPrice(price);
				retailDtlTmp.setInsiderid(insiderid);
				retmpList.add(retailDtlTmp);
			}

			BigDecimal realmoney = BigDecimal.ZERO;

			Long promtype = null;
			PromExecuteParams promExecuteParams = new PromExecuteParams();
			promExecuteParams.setList(retmpList);
			// The price, discount and limit evaluators are all given the same promExecuteParams
			// instance built from the merged list.
			PromExecuteInterface promExecuteInterface = new GoodsPricePromimp();
			PromExecuteResult promExecuteResult = promExecuteInterface.execute(
					promExecuteParams, dao);
			List result = promExecuteResult.getList();
			// total_line from this first result is the value returned to the caller.
			Map realmoneyMap = getrealMoney(promExecuteResult);
			BigDecimal total_line = (BigDecimal) realmoneyMap.get("total_line");
			BigDecimal prom_realmoney = (BigDecimal) realmoneyMap
					.get("realmoney");

			// 折扣
			promExecuteInterface = new GoodsDiscountPromimp();
			PromExecuteResult discountResult = promExecuteInterface.execute(
					promExecuteParams, dao);
			Map disrealmoneyMap = getrealMoney(discountResult);
			BigDecimal dis_realmoney = (BigDecimal) disrealmoneyMap
					.get("realmoney");

			// Both comparisons failing means dis_realmoney is strictly lower, and a tie keeps the
			// price result. A price result of 90 and a discount result of 85 give promtype 2 and
			// realmoney 85.
			if (dis_realmoney.compareTo(prom_realmoney) != 1
					&& dis_realmoney.compareTo(prom_realmoney) != 0) {
				realmoney = dis_realmoney;
				promtype = 2L;
			} else {
				realmoney = prom_realmoney;
				promtype = 1L;
			}

			// 限额
			promExecuteInterface = new GoodslimitPromimp();
			PromExecuteResult limitResult = promExecuteInterface.execute(
					promExecuteParams, dao);
			Map limrealmoneyMap = getrealMoney(limitResult);
			BigDecimal lim_realmoney = (BigDecimal) limrealmoneyMap
					.get("realmoney");
			// The limit result replaces the current choice only when it is strictly lower.
			if (realmoney.compareTo(lim_realmoney) == 1) {
				realmoney = lim_realmoney;
				promtype = 3L;
			}
			// promtype is always 1, 2 or 3 at this point, so oneResult is always set.
			PromExecuteResult oneResult = null;
			if (promtype.equals(1L)) {
				oneResult = promExecuteResult;
			} else if (promtype.equals(2L)) {
				oneResult = discountResult;
			} else if (promtype.equals(3L)) {
				oneResult = limitResult;
			}
			// 单品促销
			List promlist = oneResult.getPromlist();
			if (promlist == null) {
				promlist = new ArrayList();
			}
			PromExecuteParams params = new PromExecuteParams();
			params.setPromlist(promlist);
			params.setList(oneResult.getList());
			promExecuteInterface = new GoodsFavourPromimp();
			PromExecuteResult favourResult = promExecuteInterface.execute(
					params, dao);
			// 赠品
			List presentList = new ArrayList();
			PromExecuteParams presentparams = new PromExecuteParams();
			presentparams.setList(favourResult.getList());
			presentparams.setPromlist(favourResult.getPromlist());
			presentparams.setPresentList(presentList);
			promExecuteInterface = new GoodsPresentPromimp();
			PromExecuteResult presentResult = promExecuteInterface.execute(
					presentparams, dao);
			// 以旧换新
			PromExecuteParams tradeInparams = new PromExecuteParams();
			tradeInparams.setList(presentResult.getList());
			tradeInparams.setPresentList(presentResult.getPresentList());
			tradeInparams.setPromlist(presentResult.getPromlist());
			promExecuteInterface = new GoodsTradeInPromimp();
			PromExecuteResult tradeInResult = promExecuteInterface.execute(
					tradeInparams, dao);
			presentList = tradeInResult.getPresentList();
			// realmoney is recomputed from the trade-in result and becomes the starting
			// whole-order amount.
			Map tradeMap = getrealMoney(tradeInResult);
			realmoney = (BigDecimal) tradeMap.get("realmoney");
			List onepromlist = tradeInResult.getPromlist();
			resultMap.put("total_line", total_line);
			resultMap.put("onepromlist", onepromlist);

			// 整单折扣
			PromExecuteParams wDiscountparams = new PromExecuteParams();
			wDiscountparams.setPlacepointid(placepointid);
			wDiscountparams.setInsiderid(insiderid);
			wDiscountparams.setWrealmoney(realmoney);
			wDiscountparams.setList(tradeInResult.getList());
			promExecuteInterface = new WGoodsDiscountPromimp();
			PromExecuteResult wDiscountResult = promExecuteInterface.execute(
					wDiscountparams, dao);

			// 整单优惠
			PromExecuteParams wFavourparams = new PromExecuteParams();
			wFavourparams.setPlacepointid(placepointid);
			wFavourparams.setInsiderid(insiderid);
			wFavourparams.setList(wDiscountResult.getList());
			wFavourparams.setWrealmoney(wDiscountResult.getWrealmoney());
			promExecuteInterface = new WGoodsFavourPromimp();
			PromExecuteResult wFavourResult = promExecuteInterface.execute(
					wFavourparams, dao);
			// 赠品
			PromExecuteParams wPresentparams = new PromExecuteParams();
			wPresentparams.setPlacepointid(placepointid);
			wPresentparams.setInsiderid(insiderid);
			wPresentparams.setPresentList(presentList);
			wPresentparams.setList(wFavourResult.getList());
			wPresentparams.setWrealmoney(wFavourResult.getWrealmoney());
			promExecuteInterface = new WGoodsPresentPromimp();
			PromExecuteResult wPresentResult = promExecuteInterface.execute(
					wPresentparams, dao);
			presentList = wPresentResult.getPresentList();
			// 以旧换新
			PromExecuteParams wTradeInparams = new PromExecuteParams();
			wTradeInparams.setPlacepointid(placepointid);
			wTradeInparams.setPresentList(wPresentResult.getPresentList());
			wTradeInparams.setInsiderid(insiderid);
			wTradeInparams.setList(wPresentResult.getList());
			wTradeInparams.setWrealmoney(wPresentResult.getWrealmoney());
			promExecuteInterface = new WGoodsTradeInPromimp();
			PromExecuteResult wTradeInResult = promExecuteInterface.execute(
					wTradeInparams, dao);
			presentList = wTradeInResult.getPresentList();

			realmoney = wTradeInResult.getWrealmoney();
			resultMap.put("realmoney", realmoney);
			resultMap.put("presentList", presentList);
			return resultMap;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("计算货品促销信息失败");
		}

	}

	/**
	 * 单品促销判断
	 */
	public List getOnePromlist(Long insiderid) throws Exception {
		// Asks GoodsPromInfoimp for the item-level promotions of the current store and member and
		// returns its promlist.
		List list = new ArrayList();
		try {
			Long placepointid = getErpServerUser().getPlacepointid();
			PromExecuteParams promExecuteParams = new PromExecuteParams();
			promExecuteParams.setInsiderid(insiderid);
			promExecuteParams.setPlacepointid(placepointid);
			PromExecuteInterface promExecuteInterface = new GoodsPromInfoimp();
			PromExecuteResult promExecuteResult = promExecuteInterface.execute(
					promExecuteParams, dao);
			list = promExecuteResult.getPromlist();
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("查询单品促销信息失败");
		}
		return list;
	}

	/**
	 * 整单促销信息
	 */
	public List getWPromlist(Long insiderid) throws Exception {
		// Same as getOnePromlist, but uses WPromInfoimp to get the whole-order promotions.
		List list = new ArrayList();
		try {
			Long placepointid = getErpServerUser().getPlacepointid();
			PromExecuteParams promExecuteParams = new PromExecuteParams();
			promExecuteParams.setInsiderid(insiderid);
			promExecuteParams.setPlacepointid(placepointid);
			PromExecuteInterface promExecuteInterface = new WPromInfoimp();
			PromExecuteResult promExecuteResult = promExecuteInterface.execute(
					promExecuteParams, dao);
			list = promExecuteResult.getPromlist();
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("查询整单促销信息失败");
		}
		return list;
	}

	/**
	 * Sums a result's lines: total_line always adds each line's total_line, while realmoney adds
	 * the line's realmoney when isHasProm is true and its total_line otherwise. Lines of (100,
	 * promoted to 80) and (50, no promotion) give total_line 150 and realmoney 130.
	 */
	private Map getrealMoney(PromExecuteResult promExecuteResult) {
		Map realmoneyMap = new HashMap();
		try {
			List result = promExecuteResult.getList();
			BigDecimal total_line = BigDecimal.ZERO;
			BigDecimal realmoney = BigDecimal.ZERO;
			for (int j = 0; j < result.size(); j++) {
				RetailDtlTmp retailDtlTmp = (RetailDtlTmp) result.get(j);
				boolean ishasProm = retailDtlTmp.isHasProm();
				BigDecimal dtl_rmoney = BigDecimal.ZERO;
				if (ishasProm) {
					dtl_rmoney = retailDtlTmp.getRealmoney();
				} else {
					dtl_rmoney = retailDtlTmp.getTotal_line();
				}
				BigDecimal dtl_total = retailDtlTmp.getTotal_line();
				total_line = BigDecimalUtil.add(total_line, dtl_total);
				realmoney = BigDecimalUtil.add(realmoney, dtl_rmoney);
			}
			realmoneyMap.put("realmoney", realmoney);
			realmoneyMap.put("total_line", total_line);
			return realmoneyMap;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("计算优惠后金额失败");
		}
	}
}
