/*
 * Manages purchase orders (a SuConDoc header with SuConDtl lines) from save through signing,
 * cancellation and re-sending to WMS. Save hooks check who may edit and in which state, recompute
 * the header total, and copy payment and guide-price data onto inbound batches. Signing runs in
 * two stages. signCon checks licences, writes rebate records, evaluates approval rules and chooses
 * in sendToApp between starting a workflow and signing at once. dosignCon then sets signed
 * statuses, updates agreement completion, prices and prepayments, and pushes the order to WMS. The
 * work relies on the injected DAO, on sub-system parameters read through inherited helpers, and on
 * the transaction the class-level annotation opens.
 */
package com.meldavan.scm.su.order.sucondoc.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.sugoodspriceref.domain.SuGoodsPriceRef;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.AddTmsinfotmp;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean under the name suConDocService. Every public method runs in a transaction,
 * so an EOTException thrown part-way rolls back the rows already written by that call.
 * EOTException is unchecked, since checkCanSave throws it without declaring it.
 */
@Service("suConDocService")
@Transactional
public class SuConDocService extends SuService {
	/**
	 * Signing writes its progress markers at error level through this logger, so they show even
	 * when lower log levels are off.
	 */
	Logger logger = LoggerFactory.getLogger(SuConDocService.class);
	private Lock lock = new ReentrantLock();// 锁
	/**
	 * The DAO is injected through setDao and returned by getDao. Methods here use the field and
	 * getDao interchangeably.
	 */
	private EOTDao dao;
	/**
	 * Used only by newcheckLicense and newcheckLicenseWithGoods to run licence checks for the
	 * supplier and for supplier-plus-goods.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("suConDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SuConDoc) {
			SuConDoc suConDoc = (SuConDoc) dbEntity;
			Long usestatus = suConDoc.getUsestatus();
			Long entryid = suConDoc.getEntryid();
			Date findate = suConDoc.getFindate();
			Long inputmanid = suConDoc.getInputmanid();
			String kjconcom = null;
			try {
				// A failure to read the parameter is only printed, so kjconcom stays null and is
				// treated like any value other than "1".
				kjconcom = getSubSysParam(entryid, "kjconcom");
			} catch (Exception e) {

				e.printStackTrace();
			}

			// Only users other than the order's input employee reach the three state checks below.
			if (!inputmanid.equals(this.getErpServerUser().getEmployeeId())) {
				// A finish date on the stored header means the order has been executed, so the
				// save is refused.
				if (findate != null && (kjconcom == null || !kjconcom.equals("1")))
					throw new EOTException("保存采购订单失败，原因：\n采购订单执行完成，不能对其修改");

				// Only an order still in the INITIAL use status may be changed by someone else.
				if (!usestatus.equals(PubConstant.suConUsestatus.INITIAL) && (kjconcom == null || !kjconcom.equals("1")))
					throw new EOTException("保存采购订单失败，原因：\n采购订单不是未签状态，不能对其修改,请刷新界面");
				Long wf_status = suConDoc.getWf_status();
				// A null workflow status, or the value 3, lets the save pass. Any other value
				// means the order has been sent for approval.
				if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L) && (kjconcom == null || !kjconcom.equals("1"))) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}

	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuConDoc) {
			SuConDoc suConDoc = (SuConDoc) entity;
			int dbStatus = suConDoc.getDbStatus();
			if (EOTConstant.DBSTATUS_MODIFIED.equals(dbStatus)) {
				Date findate = suConDoc.getFindate();// 完成日期
			}



		} else if (entity instanceof SuConDtl) {
			SuConDtl suConDtl = (SuConDtl) entity;
			// A line marked for deletion frees its purchase plans. Plan docs are set to usestatus
			// 2 first, because their subquery finds them through bms_su_plan.sucondtlid, which the
			// second statement then clears.
			if (suConDtl.getEotstatus() != null && suConDtl.getEotstatus().equals(EOTConstant.EOTSTATUS_DELETE)) {
				Long sucondtlid = suConDtl.getSucondtlid();
				String sql = "update  bms_su_plan_doc set usestatus=2 where plandocid in (select plandocid from bms_su_plan where sucondtlid=:sucondtlid)";
				Map params = new HashMap();
				params.put("sucondtlid", sucondtlid);
				getDao().executeDelete(sql, params);
				sql = "update  bms_su_plan set usestatus=2,sucondtlid=null where sucondtlid=:sucondtlid";
				getDao().executeDelete(sql, params);
			}
			// 增加高价标识
			BigDecimal baseprice = suConDtl.getBaseprice();
			// Any non-null baseprice not equal to BigDecimal.ZERO marks the line as high-price
			// (1). Otherwise the flag is 0.
			if (baseprice != null && !baseprice.equals(BigDecimal.ZERO)) {
				suConDtl.setHighpriceflag(1L);
			} else {
				suConDtl.setHighpriceflag(0L);
			}
			Long sucondtlid = suConDtl.getSucondtlid();
			// A null or negative id means the line is not stored yet. It has no receipts or
			// drivers to check, so the method returns before reaching super.beforeSaveEntity.
			if (sucondtlid == null || sucondtlid < 0) {
				return;
			}
			// 1,校验是否存在收货明细
			Long suconid = suConDtl.getSuconid();
			SuConDoc suConDoc = (SuConDoc) getDao().findByPK(SuConDoc.class, "suconid", suconid);
			Long entryid = suConDoc.getEntryid();
			String kjconcom = getSubSysParam(entryid, "kjconcom");
			List<ReceiveDtl> receiveDtls = dao.findByProperty(ReceiveDtl.class, "sucondtlid", sucondtlid);
			// Receipt lines that reference this order line mean it has been matched, so it is
			// locked unless kjconcom is "1".
			if (receiveDtls != null && receiveDtls.size() > 0 && (kjconcom == null || !kjconcom.equals("1"))) {
				throw new EOTException("此采购订单已被勾兑，不允许修改采购订单！");
			}

			// Reached only for stored lines that passed the receipt check, and called once per
			// saved line with the parent order id.
			delsuconDriver(suconid);

		}
		// The base hook runs only after every check above has passed without throwing.
		super.beforeSaveEntity(entity);
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuConDoc) {
			SuConDoc sucondoc = (SuConDoc) entity;
			afterSave(sucondoc);
		} else if (entity instanceof SuConDtl) {
			SuConDtl suConDtl = (SuConDtl) entity;

		}
		super.afterSaveEntity(entity);
	}

	// 保存总单后的操作
	public void afterSave(SuConDoc sucondoc) throws Exception {
		// Reloads the header so the totals are written to the persistent copy. The sucondoc
		// argument also receives the totals so the caller sees them.
		SuConDoc suConDoc = (SuConDoc) getDao().findByPK(SuConDoc.class, "suconid", sucondoc.getSuconid());
		// 关联采购明细
		if (suConDoc != null) {
			String hql = "from SuConDtl as sucondtl where sucondtl.suconid=:suconid";
			Map params = new HashMap();
			params.put("suconid", suConDoc.getSuconid());
			List list = getDao().executeHqlSelect(hql, params);

			BigDecimal total = BigDecimal.ZERO;
			Long dtl_lines = 0L;
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					SuConDtl sucondtl = (SuConDtl) list.get(i);

					BigDecimal total_line = sucondtl.getTotal_line() == null ? BigDecimal.ZERO
							: sucondtl.getTotal_line();
					total = total.add(total_line);
					dtl_lines++;

				}
			}
			suConDoc.setTotal(total);
			suConDoc.setDtl_lines(dtl_lines);
			sucondoc.setTotal(total);
			sucondoc.setDtl_lines(dtl_lines);
			getDao().update(suConDoc);

			String startSudtlCheck = getSubSysParam(this.getSubsystemid(), "startSudtlCheck");
			// With startSudtlCheck = "1", only orders with more than 10 lines are queued: 11 lines
			// qualify, 10 do not. signCon later requires this record to reach usestatus 1.
			if (startSudtlCheck != null && startSudtlCheck.equals("1") && dtl_lines.compareTo(10l) > 0) {
				Long suconid = suConDoc.getSuconid();
				String selects = "select * from BMS_Su_check_RECORD where suconid=:suconid";
				EOTMap params1 = new EOTMap();
				params1.put("suconid", suconid);
				List<Map> selectlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, selects, params1, null);
				// Inserts only when no record exists, so saving the same order again does not
				// queue it twice.
				if (selectlist == null || selectlist.size() <= 0) {
					String sql = "insert into BMS_Su_check_RECORD(seqid,suconid,supplyid,entryid,usestatus)\n"
							+ "values (:seqid,:suconid,:supplyid,:entryid,0)";
					Map paramsMap = new HashMap();
					Long seqid = getSeqValue("bms_su_check_record_seq");
					paramsMap.put("suconid", suConDoc.getSuconid());
					paramsMap.put("seqid", seqid);
					paramsMap.put("supplyid", suConDoc.getSupplyid());
					paramsMap.put("entryid", suConDoc.getEntryid());
					getDao().executeUpdate(sql, paramsMap);
				}
			}

			Long entryid = suConDoc.getEntryid();
			String kjconcom = getSubSysParam(entryid, "kjconcom");
			BigDecimal payp = suConDoc.getPayparams() == null ? BigDecimal.ZERO : suConDoc.getPayparams();
			Long usestatus = suConDoc.getUsestatus();
			// Runs only when kjconcom is "1" and the stored header has usestatus 2.
			if (kjconcom != null && kjconcom.equals("1") && usestatus.equals(2L)) {
				// 处理单据级的功能：支付方式
				if (payp.compareTo(BigDecimal.ZERO) > 0) {
					String sql = "SELECT DISTINCT t.batchid  FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1, BMS_SU_CON_DTL T2 WHERE T.RGID = T1.RGID "
							+ "  AND T1.RGTYPE = 1   AND T.SUCONDTLID = T2.SUCONDTLID   AND t2.suconid=:suconid   ";
					Map params1 = new HashMap();
					params1.put("suconid", suConDoc.getSuconid());
					List list1 = dao.executeSelect(sql, params1);
					if (list1 == null || list1.size() <= 0) {
						throw new EOTException("ID为" + suConDoc.getSuconid() + "的采购订单未找到入库批次！");
					}

					for (int j = 0; j < list1.size(); j++) {
						EOTMap map = (EOTMap) list1.get(j);
						Long batchid = map.getLong("batchid");
						BatchNumber batchn = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
						BigDecimal payparams = batchn.getPayparams();
						// Only batches without payparams are filled. A value already on a batch is
						// kept.
						if (payparams == null) {
							batchn.setPayparams(suConDoc.getPayparams());
							dao.update(batchn);
						}
					}

				}

				// 处理明细级的功能：零售指导价
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						SuConDtl sucondtl = (SuConDtl) list.get(i);
						Long sucondtlid = sucondtl.getSucondtlid();
						// A null guide price counts as zero, and zero never overwrites anything.
						BigDecimal guideprice = sucondtl.getGuideprice() == null ? BigDecimal.ZERO
								: sucondtl.getGuideprice();
						String sql = "SELECT DISTINCT t.batchid  FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1 WHERE T.RGID = T1.RGID "
								+ "  AND T1.RGTYPE = 1   AND T.SUCONDTLID = :sucondtlid ";
						Map params1 = new HashMap();
						params1.put("sucondtlid", sucondtlid);
						List list1 = dao.executeSelect(sql, params1);
						// Every line must have at least one inbound batch when this branch runs,
						// even when its guide price is zero.
						if (list1 == null || list1.size() <= 0) {
							throw new EOTException("ID为" + sucondtlid + "的采购细单未找到入库批次！");
						}
						for (int j = 0; j < list1.size(); j++) {
							EOTMap map = (EOTMap) list1.get(j);
							Long batchid = map.getLong("batchid");
							BatchNumber batchn = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
							BigDecimal oldguideprice = batchn.getGuideprice();
							// A batch takes the line's guide price only when it has none and the
							// new price is positive.
							if (oldguideprice == null && guideprice.compareTo(BigDecimal.ZERO) > 0) {
								batchn.setGuideprice(guideprice);
								dao.update(batchn);
							}
						}

					}
				}

			}

			// Marks the header as saved after the update above.
			suConDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);

		}

	}

	/**
	 * First stage of signing. It locks and reloads the header, checks status, warehouse, workflow,
	 * the background check and the supplier licence, then checks each line. Cold-chain scope is
	 * checked inline and the per-goods licences on a thread pool. The method writes rebate
	 * records, evaluates approval rules per line, applies the prepayment rule and passes control
	 * to sendToApp. Warnings are collected under the "message" key in the Hashtable result.
	 */
	public Map signCon(SuConDoc suConDoc, Map paramsMap) throws Exception {
		Map resultMap = new Hashtable();
		try {
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "进入签订方法");
			logger.error("开始签订01-signCon,单号：" + suConDoc.getSuconid());
			Long suconid = suConDoc.getSuconid();
			// "for update" locks the header row until the transaction ends. The freshly read row
			// then replaces the caller's object for all later steps.
			String sql = "select * from bms_su_con_doc t where t.suconid=:suconid for update";
			Map params = new HashMap();
			params.put("suconid", suconid);
			suConDoc = (SuConDoc) selectForObject(sql, params, SuConDoc.class);

			// A null usestatus passes. Any value other than INITIAL is refused.
			if (suConDoc.getUsestatus() != null) {
				Long usestatus = suConDoc.getUsestatus();
				if (!usestatus.equals(PubConstant.suConUsestatus.INITIAL)) {
					throw new EOTException("ID为" + suconid + "的采购订单不是未签状态！");
				}
			}
			// 仓库验证
			Long storerid = suConDoc.getStorerid();
			if (storerid == null) {
				throw new EOTException("ID为" + suconid + "的采购订单没有选择仓库无法签订！");
			}

			// 防止送审后签订
			Long wf_status = suConDoc.getWf_status();
			// Unlike checkCanSave, any non-null workflow status, 3 included, blocks signing here.
			if (!ObjectHelper.isNULL(wf_status)) {
				throw new EOTException("已经送审，需审批后完成签订");
			}

			String startSudtlCheck = getSubSysParam(this.getSubsystemid(), "startSudtlCheck");
			logger.error("开始签订02-signCon,单号：" + suConDoc.getSuconid());
			// For orders queued in afterSave, the record must have usestatus 1. SetConfirmDatas
			// sets that value.
			if (startSudtlCheck != null && startSudtlCheck.equals("1") && suConDoc.getDtl_lines().compareTo(10L) > 0) {
				String selects = "select * from BMS_Su_check_RECORD where usestatus=1 and suconid=:suconid";
				EOTMap params1 = new EOTMap();
				params1.put("suconid", suconid);
				List<Map> selectlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, selects, params1, null);
				if (selectlist == null || selectlist.size() == 0) {
					throw new EOTException("定时任务正在检查，请稍后再试");
				}
			}
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Long settletypeid = suConDoc.getSettletypeid();

			logger.error("开始签订03-signCon,单号：" + suConDoc.getSuconid());
			// A failing supplier licence stops signing. A passing result can still carry a
			// message, which is returned as a warning.
			LicenseCheckResult checkResult = newcheckLicense(supplyid, entryid);
			if (!checkResult.isPassflag()) {
				throw new EOTException(checkResult.getMessage());
			}
			if (checkResult.getMessage() != null) {
				resultMap.put("message", checkResult.getMessage());
			}
			List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
			if (suConDtls == null || suConDtls.size() < 1) {
				throw new EOTException("没有找到ID为" + suconid + "的采购订单对应的细单！");
			}

			logger.error("开始签订04-signCon,单号：" + suConDoc.getSuconid());
			SettleType settleType = null;
			if (settletypeid != null) {
				settleType = (SettleType) getDao().findByPK(SettleType.class, "settletypeid", settletypeid);
			}
			List<FutureTask<LicenseCheckResult>> futureTasks = new ArrayList<FutureTask<LicenseCheckResult>>();
			// Core size 3 with an unbounded queue: ThreadPoolExecutor only adds threads beyond the
			// core size when the queue is full, so at most 3 tasks run at once.
			ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 10, 0L, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>());
			for (int i = 0; i < suConDtls.size(); i++) {
				// The cold-chain scope check runs synchronously for each line and stops signing at
				// the first goods outside scope.
				boolean passflag = llcheckLicense(supplyid, entryid, suConDtls.get(i).getGoodsid());
				if (!passflag) {
					throw new EOTException("细ID为【" + suConDtls.get(i).getGoodsid() + "】货品ID为【" + suConDtls.get(i).getGoodsid()
							+ "】为冷链不在该企业经营范围内！");
				}
				/**
				 * 如果校验通过则不校验，防止重复提交的时候又提示不通过
				 */
				Long checkflag = suConDtls.get(i).getPassflag() == null ? 0L
						: suConDtls.get(i).getPassflag().longValue();
				if (!checkflag.equals(1L)) {
					// Tasks share resultMap. Because it is a Hashtable, their concurrent "message"
					// puts are synchronized, and the last writer's message is kept.
					Callable<LicenseCheckResult> task = new Task(resultMap, supplyid, entryid, settleType, suConDtls,
							i);
					FutureTask<LicenseCheckResult> futureTask = new FutureTask<>(task);
					threadPoolExecutor.submit(futureTask);
					futureTasks.add(futureTask);
				}
				// 采购返利生成
				Long sudocdtlid = suConDtls.get(i).getSucondtlid();
				Long goodsid = suConDtls.get(i).getGoodsid();
				BigDecimal goodsqty = suConDtls.get(i).getGoodsqty();
				BigDecimal unitprice = suConDtls.get(i).getUnitprice();
				// Finds the supplier's rebate rules for this goods that have usestatus 2 and whose
				// date range includes the database's current date.
				String surebatesql = "select * from bms_su_rebate t where t.usestatus=:usestatus and t.supplyid=:supplyid and t.goodsid=:goodsid and sysdate "
						+ " between t.startdate and t.enddate";
				EOTMap map = new EOTMap();
				map.put("usestatus", 2);
				map.put("supplyid", supplyid);
				map.put("goodsid", goodsid);
				List<EOTMap> surebateList = this.dao.executeSelect(surebatesql, map);
				if (surebateList == null || surebateList.size() == 0) {
					continue;
				}
				for (int j = 0; j < surebateList.size(); j++) {
					BigDecimal rebatemoney = BigDecimal.ZERO;// 返利金额
					EOTMap jmap = surebateList.get(j);
					// 返利id
					Long rebateid = jmap.getLong("rebateid");
					SuRebate suRebate = (SuRebate) this.dao.findByPK(SuRebate.class, "rebateid", rebateid);
					Long rebatetype = suRebate.getRebatetype();// 返利方式
					// Type 1 is a per-unit rebate: 0.5 × qty 200 = 100. Any other type multiplies
					// percentrebate by price and quantity: 0.02 × 10 × 200 = 40.
					if (rebatetype == 1) {
						BigDecimal singlerebate = suRebate.getSinglerebate();// 单位返利
						rebatemoney = singlerebate.multiply(goodsqty);
					} else {
						BigDecimal percentrebate = suRebate.getPercentrebate();
						rebatemoney = percentrebate.multiply(unitprice).multiply(goodsqty);
					}
					RebRecord rebRecord = new RebRecord();
					rebRecord.setCredate(getServerDate());
					rebRecord.setEntryid(getSubsystemid());
					rebRecord.setSupplyid(supplyid);
					rebRecord.setSudocdtlid(sudocdtlid);
					rebRecord.setRebateid(rebateid);
					rebRecord.setRebatemoney(rebatemoney);
					rebRecord.setRebatetype(rebatetype);
					rebRecord.setGoodsid(goodsid);
					rebRecord.setUsestatus(1l);// 返利状态
					// Rebate records are saved before the licence tasks are awaited. A later
					// failure throws, and the transaction rolls these rows back.
					this.dao.save(rebRecord);
				}

			}

			logger.error("开始签订05-signCon,单号：" + suConDoc.getSuconid());
			// Waits for each task in submission order. The first failing result throws its
			// message, so the remaining results are not inspected.
			for (int i = 0; i < futureTasks.size(); i++) {
				FutureTask<LicenseCheckResult> futureTask = futureTasks.get(i);
				LicenseCheckResult licenseCheckResult = futureTask.get();
				if (!licenseCheckResult.isPassflag()) {
					throw new EOTException(licenseCheckResult.getMessage());
				}
			}
			threadPoolExecutor.shutdown();
			logger.error("开始签订06-signCon,单号：" + suConDoc.getSuconid());
			if (!checkResult.isPassflag()) {
				throw new EOTException(checkResult.getMessage());
			}
			logger.error("开始签订07-signCon,单号：" + suConDoc.getSuconid());
			// The supplier is sent to WMS only when its send flag shows it has not been sent
			// already.
			if (!getCompanySendFlag(supplyid)) {
				sendCompanyToWms(supplyid, 2L);// 确认送WMS
			}
			logger.error("开始签订08-signCon,单号：" + suConDoc.getSuconid());
			StringBuffer sb2 = new StringBuffer();
			int count = 1;
			Map newsucondtlMap = new HashMap();
			List dtllist = new ArrayList();

			// 判断需不需要审批 1：先判断审批总单中是否有相关的单据类型，没有则直接签订，有则如下：
			// 2:审批条件中是否存在与细单中匹配的项，如果有则以细单为主要维度，发送审批流（细单的审批状态必填），否则不需审批
			List<ApproveManage> suApproveList = dao.findByProperty(ApproveManage.class, "key",
					PubConstant.comefrom.SU);
			// Exactly one approval master with the SU key must exist. Zero or several stop
			// signing.
			if (suApproveList.size() != 1) {
				throw new EOTException("审批流程总单设置有问题，请检查！");
			}
			logger.error("开始签订09-signCon,单号：" + suConDoc.getSuconid());
			// With usestatus 1, approval terms are evaluated per line. Otherwise every line is
			// marked as not needing approval.
			if (suApproveList.get(0).getUsestatus() == 1) {
				Boolean needApprove = false;

				List<ApproveTerm> suTermList = dao.findByProperty(ApproveTerm.class, "approveid",
						suApproveList.get(0).getApproveid());

				for (int i = 0; i < suConDtls.size(); i++) {
					StringBuffer sb = new StringBuffer();
					SuConDtl suConDtl = suConDtls.get(i);
					Long sucondtlid = suConDtl.getSucondtlid();
					Long goodsid = suConDtl.getGoodsid();
					needApprove = false;
					// Only enabled terms (usestatus 1) for this order's entry are used. A line
					// needs approval if any term says so, and the messages of all matching terms
					// are joined.
					for (ApproveTerm approveTerm : suTermList) {
						if (approveTerm.getUsestatus() == 1) {
							if (!approveTerm.getSubsystemid().equals(entryid)) {
								continue;
							}
							String impname = approveTerm.getImpname();
							// Each term names its rule class. The class is loaded by name and
							// created with a no-argument constructor, then given the term's
							// key/value parameters plus the header (DOC) and the line (DTL).
							Class imp = Class.forName(impname);
							List<ApproveParam> suParamList = dao.findByProperty(ApproveParam.class, "termid",
									approveTerm.getTermid());
							EOTMap eotmap = new EOTMap();
							for (ApproveParam approveParam : suParamList) {
								eotmap.put(approveParam.getKey(), approveParam.getValue());
							}
							eotmap.put("DOC", suConDoc);
							eotmap.put("DTL", suConDtl);
							EotApproveInterface approveInterface;
							approveInterface = (EotApproveInterface) imp.newInstance();
							ApproveResult approveResult = approveInterface.judgeNeedApprove(eotmap, dao, this);
							if (approveResult.getNeedApprove()) {
								needApprove = approveResult.getNeedApprove();
								sb.append(approveResult.getMsg());
							}
						}
					}

					// 判断是否需要审批
					if (needApprove) {
						suConDtl.setApprovememo(sb.toString());
						suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.IN_APPROVE);// 审批中
						dao.update(suConDtl);
						dtllist.add(suConDtl);
						// Only the first line that needs approval supplies the text passed to
						// sendToApp as sb2. Later lines keep their messages in approvememo only.
						if (count == 1) {
							sb2 = sb;// 取第一个需审批明细的审批信息
							count++;
						}
						newsucondtlMap.put(sucondtlid, suConDtl);
					} else {
						suConDtl.setApprovememo("不需审批");
						suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.NOT_NEEDWF);// 不需要审批完成签订
						dao.update(suConDtl);
						dtllist.add(suConDtl);
						newsucondtlMap.put(sucondtlid, suConDtl);
					}
					// Goods not yet flagged as sent to WMS are sent here, once per line, whether
					// or not the line needs approval.
					if (!getGoodsSendFlag(goodsid)) {
						this.sendGoodsToWms(goodsid);// 确认送wms
					}
				}
			} else {// 如果审批流程总单中没有就不进行其他校验直接签订
				for (int i = 0; i < suConDtls.size(); i++) {
					StringBuffer sb = new StringBuffer();
					SuConDtl suConDtl = suConDtls.get(i);
					Long sucondtlid = suConDtl.getSucondtlid();
					Long goodsid = suConDtl.getGoodsid();
					Boolean needApprove = false;
					suConDtl.setApprovememo("不需审批");
					suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.NOT_NEEDWF);// 不需要审批完成签订
					dao.update(suConDtl);
					dtllist.add(suConDtl);
					newsucondtlMap.put(sucondtlid, suConDtl);

					if (!getGoodsSendFlag(goodsid)) {
						this.sendGoodsToWms(goodsid);// 确认送wms
					}
				}

			}
			logger.error("开始签订10-signCon,单号：" + suConDoc.getSuconid());
			// 处理预付款？
			BigDecimal prepay = (BigDecimal) paramsMap.get("thisprepay");
			suConDoc.setPrepay(prepay);


			//处理预付款和总单不相等
			String createOneSuProPay = getSubSysParam(this.getSubsystemid(), "createOneSuProPay");
			// A prepayment must be zero or equal to the order total unless createOneSuProPay is
			// set to a value other than "0". With total 1000, a prepay of 300 is refused; 0 or
			// 1000 passes.
			if (prepay.compareTo(BigDecimal.ZERO)!=0 && prepay.compareTo(suConDoc.getTotal())!=0 
					&&
					(ObjectHelper.isNULL(createOneSuProPay)||createOneSuProPay.equals("0"))
					) {
				
				throw new EOTException("预付款金额和总单金额不同，请检查！");
			}

			dao.update(suConDoc);
			logger.error("开始签订11-signCon,单号：" + suConDoc.getSuconid());
			// sendToApp either starts the approval workflow or signs at once through dosignCon,
			// and its map replaces resultMap. The map it returns carries the "message" warning
			// only when it is the same map.
			resultMap = sendToApp(suConDoc, resultMap, dtllist, sb2, paramsMap);
			logger.error("开始签订12-signCon,单号：" + suConDoc.getSuconid());
			resultMap.put("newsucondtlMaps", newsucondtlMap);
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("签订失败");
			}
		}
		return resultMap;
	}

	// 并行提交
	class Task implements Callable<LicenseCheckResult> {
		Map resultMap = null;
		Long supplyid = null;
		Long entryid = null;
		SettleType settleType = null;
		List<SuConDtl> suConDtls = null;
		int i;

		public Task(Map resultMap, Long supplyid, Long entryid, SettleType settleType, List<SuConDtl> suConDtls, int i) {
			super();
			this.resultMap = resultMap;
			this.supplyid = supplyid;
			this.entryid = entryid;
			this.settleType = settleType;
			this.suConDtls = suConDtls;
			this.i = i;
		}

		@Override
		public LicenseCheckResult call() throws Exception {
			LicenseCheckResult checkResult;
			try {
				checkResult = newcheckDtlCanSign(resultMap, supplyid, entryid, settleType, suConDtls, i);
			} catch (Exception e) {
				e.printStackTrace();
				checkResult = new LicenseCheckResult();
				checkResult.setType("2");
				checkResult.setPassflag(false);
				checkResult.setInvalidMessage(new StringBuffer(e.getMessage()));
			}
			return checkResult;
		}
	}

	/**
	 * Checks one line. The supplier must hold licences for the line's goods. Ephedrine-type goods
	 * need a settle type that is not cash, and the line must carry a Goods object with an id of 1
	 * or more. Any failure throws, and a licence warning is stored in resultMap.
	 */
	public LicenseCheckResult newcheckDtlCanSign(Map resultMap, Long supplyid, Long entryid, SettleType settleType,
												 List<SuConDtl> suConDtls, int i) throws Exception {

		SuConDtl suconDtl = (SuConDtl) suConDtls.get(i);
		/**
		 * 校验证照
		 */
		LicenseCheckResult checkResult = newcheckLicenseWithGoods(supplyid, suconDtl.getGoodsid(), entryid);
		if (!checkResult.isPassflag()) {
			throw new EOTException(checkResult.getMessage());
		}
		// Only non-blank warnings are copied, and each one overwrites the previous "message"
		// entry.
		if (checkResult.getMessage() != null && checkResult.getMessage().trim().length() > 0) {
			try {
				try {
					resultMap.put("message", checkResult.getMessage());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Throwable e) {
				throw e;
			}
		}
		// 校验麻黄碱类结算方式
		Goods goods = suconDtl.getGoods();
		// The id for the error message comes from the Goods object when present, otherwise from
		// the line's goodsid.
		String goodsids = goods != null ? goods.getGoodsid().toString() : String.valueOf(suconDtl.getGoodsid());

		if ((goods != null) && (goods.getGoodsid().longValue() >= 1L)) {
			Long specialcontrol = goods.getSpecialcontrol();// 药品特殊属性

			if (GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE.equals(specialcontrol)) {
				boolean haveEphedirne = true;
				if (settleType == null) {
					throw new EOTException("含有麻黄碱类药品，请设置结算方式");
				}
				Long cashflag = settleType.getCashflag();// 现金
				// A null cashflag counts as 0, not cash. Only the value 1 blocks ephedrine goods.
				cashflag = cashflag == null ? 0L : cashflag.longValue();
				if (cashflag.equals(1L)) {
					throw new EOTException("细单中有麻黄碱类药品，不允许现金结账");
				}
			}
		} else {
			// A line without a loaded Goods, or with goodsid below 1, cannot be signed.
			throw new EOTException(
					"采购订单签订时查询货品ID:" + goodsids + "的特殊属性时没有查到该货品!");
		}
		return checkResult;
	}

	/**
	 * Counts the lines marked IN_APPROVE, treating a null status as not needed. If any exist and
	 * the caller passed a wf_name, the order goes to the approval workflow. Otherwise, even when
	 * lines were marked IN_APPROVE, the order is signed at once through dosignCon.
	 */
	private Map sendToApp(SuConDoc suConDoc,Map resultMap,List dtllist, StringBuffer sb, Map paramsMap) throws Exception {
		int cnt = 0;
		// 2:判断整单经审批
		String wf_name = (String) paramsMap.get("wf_name");
		String wf_params = (String) paramsMap.get("wf_params");
		for (int i = 0; i < dtllist.size(); i++) {
			SuConDtl suCondtl = (SuConDtl) dtllist.get(i);
			Long dtlapprovestatus = suCondtl.getDtlapprovestatus();
			if (dtlapprovestatus == null) {
				dtlapprovestatus = PubConstant.dtlApproveStatus.NOT_NEEDWF;// 不需要审批
			}
			if (dtlapprovestatus.equals(PubConstant.dtlApproveStatus.IN_APPROVE)) {
				cnt++;
			}
		}
		// 判断有没有需要审批的明细，如果有则发送流程
		if (cnt > 0 && wf_name != null && wf_name.length() > 0) {
			String processInstanceId = suConDoc.getProcessInstanceId();
			// A process instance id other than null or the literal text "null" means a workflow
			// already exists for the order.
			if (!ObjectHelper.isNULL(processInstanceId) && !processInstanceId.equals("null")) {
				throw new EOTException("已经送审，需审批后完成签订");
			}

			Map propertyMap = new HashMap();
			propertyMap.put("wf_view", "suConDocView");
			propertyMap.put("wf_endevent", "leaderApprove");
			Map mapapp = new HashMap();
			mapapp.put("wf_name", "wf_sucon");
			mapapp.put("wf_startevent", "new");
			mapapp.put("entitys", suConDoc);
			mapapp.put("wf_params", wf_params);
			// The total and the header id are passed to the workflow as named properties.
			// wf_endevent "leaderApprove" matches the name of this class's leaderApprove method.
			propertyMap.put("合计金额", suConDoc.getTotal());
			propertyMap.put("订单总单ID", suConDoc.getSuconid());
			EntityProperty property = new EntityProperty(SuConDoc.class, "suconid", wf_name);
			boolean startWorkflow = startWorkflow(suConDoc, property, propertyMap);
			// A true result only reports success. A false result marks the header
			// WF_STATUS_EXECUTING, saves it, and reports automatic submission.
			if (startWorkflow) {
				resultMap.put("suConDoc", suConDoc);
				resultMap.put("domessage", "签订成功");
			} else {
				suConDoc.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
				suConDoc.setProcessInstanceId(suConDoc.getProcessInstanceId());
				dao.update(suConDoc);
				String domessage = "自动送审成功!";
				resultMap.put("suConDoc", suConDoc);
				resultMap.put("domessage", domessage);
			}
		} else {// 没有需要审批的明细则直接签订
			resultMap = dosignCon(suConDoc);
		}
		return resultMap;
	}

	/**
	 * Generates prepayment documents for an order that is already signed (usestatus 2). It locks
	 * the header and lines, works out the department, and calls genSuProPay when the prepay is
	 * positive. The returned map is always empty.
	 */
	public Map dogenPay(SuConDoc suConDoc) throws Exception {
		String domessage = "";
		Map resultMap = new HashMap();
		try {
			Long suconid = suConDoc.getSuconid();
			// The select's rows are not read. It takes the row lock before the header is loaded.
			String sql = "select * from bms_su_con_doc t where t.suconid=:suconid for update";
			Map params = new HashMap();
			params.put("suconid", suconid);
			List suconlist = getDao().executeSelect(sql, params);
			suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
			if (suConDoc == null) {
				throw new EOTException("没有找到ID为" + suconid + "的采购订单！");
			}
			if (suConDoc.getUsestatus() != null) {
				if (!suConDoc.getUsestatus().equals(2L)) {
					throw new EOTException("ID为" + suconid + "的采购订单不是已签状态！");
				}
			}
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Long settletypeid = suConDoc.getSettletypeid();

			sql = "select * from bms_su_con_dtl t where t.suconid=:suconid for update";
			List sucondtllist = getDao().executeSelect(sql, params);
			List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
			if (suConDtls == null || suConDtls.size() < 1) {
				throw new EOTException("没有找到ID为" + suconid + "的采购订单对应的细单！");
			}
			Long saledeptid = 0L;
			// With autoDeptid = "1", the department follows the first line's goods category.
			// Categories 1, 2 and 3 map to fixed ids, and category 4 picks one by fqxfl 1 or 2.
			// Any other case keeps 0, for example category 4 with a null fqxfl.
			String autoDeptid = getSubSysParam(entryid, "autoDeptid");
			if (autoDeptid != null && autoDeptid.equals("1")) {
				SuConDtl suConDtl = suConDtls.get(0);
				Long goodsid = suConDtl.getGoodsid();
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
				Long classid = goods.getCategory();
				if (classid.equals(2L)) {
					saledeptid = 10312L;
				} else if (classid.equals(1L)) {
					saledeptid = 10313L;
				} else if (classid.equals(3L)) {
					saledeptid = 10314L;
				} else if (classid.equals(4L)) {
					Long fqxfl = goods.getFqxfl() == null ? 0L : goods.getFqxfl();
					if (fqxfl.equals(1L)) {
						saledeptid = 10312L;
					} else if (fqxfl.equals(2L)) {
						saledeptid = 10313L;
					}
				}

			}

			// 处理预付款？
			BigDecimal prepay = suConDoc.getPrepay();
			if (prepay == null) {
				prepay = BigDecimal.ZERO;
			}
			// compareTo returning 1 means the prepay is strictly greater than zero.
			if (prepay.compareTo(BigDecimal.ZERO) == 1) {
				genSuProPay(suConDoc, saledeptid);
			}


			return resultMap;

		} catch (Exception ee) {
			logger.error("error", ee);
			ee.printStackTrace();
			throw ee;
		}
	}

	// 执行签订操作
	public Map dosignCon(SuConDoc suConDoc) throws Exception {
		String domessage = "";
		Map resultMap = new HashMap();
		try {
			logger.error("开始签订13-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "执行签订方法");
			Long suconid = suConDoc.getSuconid();
			String sql = "select * from bms_su_con_doc t where t.suconid=:suconid for update";
			Map params = new HashMap();
			params.put("suconid", suconid);
			List suconlist = getDao().executeSelect(sql, params);
			// The header is reloaded, so any unsaved changes on the passed-in object are ignored.
			suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
			if (suConDoc == null) {
				throw new EOTException("没有找到ID为" + suconid + "的采购订单！");
			}
			if (suConDoc.getUsestatus() != null) {
				Long usestatus = suConDoc.getUsestatus();
				// Only INITIAL orders may be signed, so a second call for the same order fails
				// here.
				if (!usestatus.equals(PubConstant.suConUsestatus.INITIAL)) {
					throw new EOTException("ID为" + suconid + "的采购订单不是未签状态！");
				}
			}
			Long supplyid = suConDoc.getSupplyid();
			Long entryid = suConDoc.getEntryid();
			Long settletypeid = suConDoc.getSettletypeid();

			// Locks all lines of the order before they are changed.
			sql = "select * from bms_su_con_dtl t where t.suconid=:suconid for update";
			List sucondtllist = getDao().executeSelect(sql, params);
			List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
			if (suConDtls == null || suConDtls.size() < 1) {
				throw new EOTException("没有找到ID为" + suconid + "的采购订单对应的细单！");
			}
			Date credate = suConDoc.getCredate();
			if (gspStarted()) {
			}
			logger.error("开始签订14-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "维护货源信息");
			// 维护货源信息，从细单取数
			autoGenSuconGdsres(suconid, suConDtls);
			logger.error("开始签订15-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "维护货源结束");
			// 更新总单状态为已签
			suConDoc.setUsestatus(PubConstant.suConUsestatus.SIGN);
			getDao().update(suConDoc);
			logger.error("开始签订16-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "更新采购协议");
			Date serverDate = getDao().getServerSysDate();
			// zjs adds up the package count of all lines and is later stored as realpacks on the
			// pickup record.
			BigDecimal zjs = BigDecimal.ZERO;

			Long saledeptid = 0L;
			String autoDeptid = getSubSysParam(entryid, "autoDeptid");
			if (autoDeptid != null && autoDeptid.equals("1")) {
				SuConDtl suConDtl = suConDtls.get(0);
				Long goodsid = suConDtl.getGoodsid();
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
				Long classid = goods.getCategory();
				if (classid.equals(2L)) {
					saledeptid = 10312L;
				} else if (classid.equals(1L)) {
					saledeptid = 10313L;
				} else if (classid.equals(3L)) {
					saledeptid = 10314L;
				} else if (classid.equals(4L)) {
					Long fqxfl = goods.getFqxfl() == null ? 0L : goods.getFqxfl();
					if (fqxfl.equals(1L)) {
						saledeptid = 10312L;
					} else if (fqxfl.equals(2L)) {
						saledeptid = 10313L;
					}
				}

			}

			logger.error("开始签订17-dosignCon,单号：" + suConDoc.getSuconid());
			for (int k = 0; k < suConDtls.size(); k++) {
				SuConDtl suConDtl = suConDtls.get(k);
				Long agreementid = suConDtl.getAgreementid();
				BigDecimal  goodsqty1 = suConDtl.getGoodsqty();


				GoodsDetail goodsDetail2 = (GoodsDetail) getDao().findByPK(GoodsDetail.class, "goodsdtlid", suConDtl.getGoodsdtlid());
				if (goodsDetail2 != null) {
					BigDecimal packsize = goodsDetail2.getPacksize();
					if (goodsqty1 != null && packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0) {

						// 计算件数
						BigDecimal dtljs = goodsqty1.divide(packsize, 1, RoundingMode.HALF_UP);

						zjs = zjs.add(dtljs);
					}
				}

				if(agreementid!=null)
				{
					//从采购协议中查询有效期内的采购协议
					String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where plan.agreementid = suagree.agreementid  and suagree.agreementid=:agreementid and plan.planstartdate<=sysdate and plan.planenddate>=sysdate";
					params = new HashMap();
					params.put("agreementid", agreementid);
					List splanlist = dao.executeHqlSelect(hql, params);
					if (splanlist != null && splanlist.size() > 0) {
						Object[] object = (Object[]) splanlist.get(0);
						int objectLength = object.length;
						SuAgreementToplan suPlan = (SuAgreementToplan) object[0];
						SuAgreement suAgreement = (SuAgreement) object[1];
						BigDecimal agreementqty = suAgreement.getAgreementqty();
						Date planstartdate = suPlan.getPlanstartdate();
						Date planenddate = suPlan.getPlanenddate();
						BigDecimal goodsqty = suConDtl.getGoodsqty();
						BigDecimal plangoodsqty = suPlan.getGoodsqty();
						if (plangoodsqty.compareTo(BigDecimal.ZERO) == 0) {
							continue;
						}
						//查询计划时间范围内的采购数量
						sql = "select sum(d.goodsqty) sumqty from bms_su_con_doc b,bms_su_con_dtl d where b.suconid=d.suconid "
								+ " and d.agreementid=:agreementid  and b.usestatus=2 and  b.signdate between :planstartdate and :planenddate ";
						Map qtyMap = new HashMap();
						qtyMap.put("agreementid", agreementid);
						qtyMap.put("planstartdate", planstartdate);
						qtyMap.put("planenddate", planenddate);
						List sumlist = dao.executeSelect(sql, qtyMap);
						if (sumlist != null && sumlist.size() > 0) {

							Map map = (Map) sumlist.get(0);
							BigDecimal sumgoodsqty = (BigDecimal) map.get("SUMQTY");
							if (sumgoodsqty == null) {
								sumgoodsqty = BigDecimal.ZERO;
							}
							//加上现有总单数量
							BigDecimal sumqty = DoubleArith.add(sumgoodsqty, goodsqty);

							BigDecimal completionrate = BigDecimal.ZERO;
							//计算计划完成率
							if (plangoodsqty.compareTo(BigDecimal.ZERO) == 1) {
								// Completion percentage = sum ÷ plan quantity at 2 decimals,
								// HALF_EVEN, then × 100. For example, 150 ÷ 200 = 0.75 → 75.00.
								completionrate = sumqty.divide(plangoodsqty, 2,BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(100));
								suPlan.setCompletionrate(completionrate);
							}
							// 更新采购计划完成率
							dao.update(suPlan);
							//计算采购协议完成率
							if (agreementqty.compareTo(BigDecimal.ZERO) == 1) {
								// The same formula against the agreement quantity. An agreement
								// quantity of zero or less leaves its rate unchanged, but the
								// agreement is still updated.
								completionrate = sumqty.divide(agreementqty, 2,BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(100));
								suAgreement.setCompletionrate(completionrate);
							}
							dao.update(suAgreement);
						}
					}
				}
				Long usestatus = suConDtl.getUsestatus();
				// A null line status counts as 0. Only INITIAL lines move to SIGN, and other
				// statuses stay as they are.
				usestatus = usestatus == null ? 0L : usestatus.longValue();
				;
				if (usestatus.equals(PubConstant.suConUsestatus.INITIAL)) {
					suConDtl.setUsestatus(PubConstant.suConUsestatus.SIGN);
				}
				// 更新审批状态
				Long dtlapprovestatus = suConDtl.getDtlapprovestatus();
				dtlapprovestatus = dtlapprovestatus == null ? 3L
						: dtlapprovestatus.longValue();
				// Lines in approval become FINISH_APPROVE. Every other value, including null (read
				// as 3) and INIT, becomes NOT_NEEDWF.
				if (dtlapprovestatus.equals(PubConstant.dtlApproveStatus.IN_APPROVE)) {
					suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.FINISH_APPROVE);// 已经完成审批
				} else if (dtlapprovestatus.equals(PubConstant.dtlApproveStatus.INIT)) {
					suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.NOT_NEEDWF);// 不需要审批
				} else {
					suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.NOT_NEEDWF);// 不需要审批
				}

				// Clears the cancel status, such as the SENDING value docCancelToWms sets.
				suConDtl.setCancelstatus(null);
				update(suConDtl);
				// Updates the per-entry last and lowest purchase prices for this goods.
				updatePrice(suConDtl, suConDoc);
				// 价格变动时记录改价
				if (ObjectHelper.isNULL(suConDtl.getSupplylastprice())
						|| suConDtl.getSupplylastprice().compareTo(suConDtl.getUnitprice()) != 0) {
					updateModifyPrice(suConDtl, suConDoc);
				}
			}

			logger.error("开始签订18-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "更新采购协议结束");
			// 处理预付款？
			BigDecimal prepay = suConDoc.getPrepay();
			if (prepay == null) {
				prepay = BigDecimal.ZERO;
			}
			// Prepayment documents are generated only for a prepay above zero, using the
			// department worked out above.
			if (prepay.compareTo(BigDecimal.ZERO) == 1) {
				genSuProPay(suConDoc, saledeptid);
			}
			logger.error("开始签订19-dosignCon,单号：" + suConDoc.getSuconid());

			String delivery_Y = getSubSysParam(this.getSubsystemid(), "delivery_Y");
			Long delivery = suConDoc.getDelivery() == null ? 0L : suConDoc.getDelivery();
			// 配送订单生成安排提货记录
			if (!ObjectHelper.isNULL(delivery_Y) && delivery_Y.equals("1") && !delivery.equals(0L)) {
				SuconDriver suconDriver = new SuconDriver();
				suconDriver.setSucondocid(suConDoc.getSuconid());
				suconDriver.setCredate(getServerDate());
				suconDriver.setUsestatus(0L);
				suconDriver.setInputmanid(this.getErpServerUser().getEmployeeId());
				suconDriver.setRealpacks(zjs);
				suconDriver.setComefrom(1L);
				// 收货单位名称地址取上一记录
				String sql0 = "SELECT MAX(a.seqid)seqid FROM bms_sucon_driver a,bms_su_con_doc c  WHERE a.sucondocid=c.suconid AND c.entryid=:entryid AND c.supplyid=:supplyid ";
				;
				Map params0 = new HashMap();
				params0.put("entryid", entryid);
				params0.put("supplyid", supplyid);
				List<Map> list2 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql0, params0, null);
				if (list2 != null && list2.size() > 0) {
					EOTMap temp = (EOTMap) list2.get(0);
					Long seqid = temp.getLong("seqid") == null ? 0L : temp.getLong("seqid");

					String sql1 = "select arrival_companyname,address,phone from bms_sucon_driver where seqid=:seqid ";
					;
					Map params1 = new HashMap();
					params1.put("seqid", seqid);
					List<Map> list11 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, params1, null);
					if (list11 != null && list11.size() > 0) {
						EOTMap temp1 = (EOTMap) list11.get(0);
						String arrival_companyname = temp1.getString("arrival_companyname");
						String address = temp1.getString("address");
						String phone = temp1.getString("phone");
						suconDriver.setArrival_companyname(arrival_companyname);
						suconDriver.setAddress(address);
						suconDriver.setPhone(phone);
					}
				}

				dao.save(suconDriver);
			}

			logger.error("开始签订20-dosignCon,单号：" + suConDoc.getSuconid());
			domessage = "签订成功";
			// The sign date is stamped after the agreement sums, so this order was not counted
			// twice there.
			suConDoc.setSigndate(this.getServerDate());
			getDao().update(suConDoc);
			resultMap.put("suConDoc", suConDoc);
			resultMap.put("domessage", domessage);
			logger.error("开始签订21-dosignCon,单号：" + suConDoc.getSuconid());
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "下发WMS开始");
			// The order is sent to WMS only after the header with its sign date has been updated.
			sendSuConToWms(suConDoc, suConDtls);
			loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "下发WMS结束");
			logger.error("开始签订22-dosignCon,单号：" + suConDoc.getSuconid());
			//订单状态跟踪表拆单触发
			for (int k = 0; k < suConDtls.size(); k++) {
				SuConDtl suConDtl = suConDtls.get(k);

				Long docids = suConDtl.getSucondtlid();
				Long type = 1L;
				if (docids != null && !docids.equals("")) {
					// One tracking row per line with status 1 and type 1 records that the order
					// was signed and sent to logistics.
					BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
					busiStatusQuery.setDocid(docids);
					busiStatusQuery.setBusitstatus(1L);
					busiStatusQuery.setCredate(this.getServerDate());
					busiStatusQuery.setMemo("签订下发物流");
					busiStatusQuery.setBusitype(type);
					this.dao.save(busiStatusQuery);

				}

			}
			logger.error("开始签订23-dosignCon,单号：" + suConDoc.getSuconid());
		} catch (Exception ee) {
			logger.error("error", ee);
			ee.printStackTrace();
			throw ee;
		}

		return resultMap;
	}

	/**
	 * Writes one GSP purchase record per line, skipping INVALIDED lines. Product area comes from
	 * the goods, and company data and date come from the caller. The goods must exist, because its
	 * product area is read without a check.
	 */
	private void genSuRecord(Long entryid, Company company, Date docCreDate, List<SuConDtl> suConDtls) {
		for (int i = 0; i < suConDtls.size(); i++) {
			SuConDtl sucondtl = (SuConDtl) suConDtls.get(i);
			if (sucondtl.getUsestatus() != null) {
				Long usestatus = sucondtl.getUsestatus();
				if (usestatus.equals(PubConstant.suConUsestatus.INVALIDED)) {
					continue;
				}
			}

			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", sucondtl.getGoodsid());
			SuGoodsRecord surecord = new SuGoodsRecord();

			surecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
			surecord.setComefrom(IGspConsts.GSP_SU_RECORD_COMEFROM_SU);
			surecord.setSourceid(sucondtl.getSucondtlid());
			surecord.setEntryid(entryid);
			surecord.setGoodsid(sucondtl.getGoodsid());
			surecord.setProdarea(goods.getProdarea());
			surecord.setGoodsqty(sucondtl.getGoodsqty());
			surecord.setUnitprice(sucondtl.getUnitprice());
			surecord.setTotalamount(sucondtl.getTotal_line());
			surecord.setSupplyerid(sucondtl.getSupplyerid());
			surecord.setCompanyname(company.getCompanyname());
			surecord.setCompanyid(company.getCompanyid());
			surecord.setSudate(docCreDate);
			surecord.setQualitystatus(null);
			surecord.setInputmanid(this.getErpServerUser().getEmployeeId());
			surecord.setCredate(getDao().getServerSysDate());

			getDao().save(surecord);
		}
	}

	// 验证采购证照资质
	public LicenseCheckResult newcheckLicense(Long companyid, Long entryid) throws Exception {
		try {
			if (companyid == null) {
				throw new EOTException("未找到ID为" + companyid + "的单位!");
			}
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid, companyid,
					IGspConsts.CHECK_LICENSE_TYPE_SU, GSPCompanyType.COMPANY_TYPE_SUPPLYER);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("证照检查失败");
			}
		}
	}

	// 验证采购证照资质
	public LicenseCheckResult newcheckLicenseWithGoods(Long supplyid, Long goodsid, Long entryid) throws Exception {
		try {
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid, supplyid, goodsid,
					IGspConsts.CHECK_LICENSE_TYPE_SU);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("证照检查失败");
			}
		}
	}

	@Override
	public EOTEntity findByPKWithLock(Class<? extends EOTEntity> domainClass, String pkName, Object pkValue) {
		return (EOTEntity) getDao().findByPKWithLock(domainClass, pkName, pkValue);
	}

	/**
	 * Signs the order through dosignCon. Its name matches the wf_endevent value that sendToApp
	 * passes when it starts the approval workflow. A null entity returns null.
	 */
	public Map leaderApprove(EOTEntity entity, Map params) throws Exception {
		Map resultMap = null;
		try {
			SuConDoc suConDoc = (SuConDoc) entity;
			if (!ObjectHelper.isNULL(suConDoc)) {
				resultMap = this.dosignCon(suConDoc);
			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("审批完成自动签订失败");
			}
		}
		return resultMap;
	}

	/**
	 * 按采购订单总单整单取消并下发到WMS
	 *
	 * @param oldEntity
	 * @return
	 * @throws Exception
	 */
	public EOTEntity docCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
			SuConDoc suConDoc = (SuConDoc) oldEntity;
			Long suconid = suConDoc.getSuconid();
			// Reloads the header with a lock so concurrent cancel or re-send calls on the same
			// order wait for each other.
			suConDoc = (SuConDoc) this.dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);
			// 总单状态不是已签状态
			Long usestatus = suConDoc.getUsestatus() == null ? 0L : suConDoc.getUsestatus();
			if (!usestatus.equals(PubConstant.suConUsestatus.SIGN)) {
				throw new EOTException("非签订状态，不允许按总单取消！");
			}
			// 总单下发WMS标志不是1
			Long towmsflag = suConDoc.getTowmsflag() == null ? 0L : suConDoc.getTowmsflag();
			if (!towmsflag.equals(1L)) {
				throw new EOTException("没有下发至WMS，不允许按总单取消！");
			}
			Long entryid = suConDoc.getEntryid();
			List<SuConDtl> suConDtlList = dao.findByProperty(SuConDtl.class, "suconid", suconid);
			if (!ObjectHelper.isNULL(suConDtlList)) {
				for (SuConDtl suConDtl : suConDtlList) {
					Long sucondtlid = suConDtl.getSucondtlid();
					Long storageid = suConDtl.getStorageid();
					// 保管账没有启用该服务
					if (!checkCanSend(storageid, entryid)) {
						throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按总单取消！");
					}
					Long dtlusestatus = suConDtl.getUsestatus() == null ? 0L : suConDtl.getUsestatus();
					// 明细单非已签状态
					if (!dtlusestatus.equals(PubConstant.suConUsestatus.SIGN)) {
						throw new EOTException("存在非签订状态的细单（sucondtlid=" + sucondtlid + "），不允许按总单取消！");
					}
					suConDtl.setCancelstatus(CancelStatus.SENDING);
					getDao().update(suConDtl);

					// 删掉改价记录
					String sql = "delete from bms_su_goods_modify_price where dtlid=" + sucondtlid;
					getDao().excuteDelete(sql);

					//处理预付款
					if (suConDoc.getPrepay().compareTo(BigDecimal.ZERO) > 0) {
						List<SuProPay> list = getDao().findByProperty(SuProPay.class, "conid", suconid);
						for (SuProPay suProPay : list) {
							Long payStatus = suProPay.getUsestatus();
							// A payment with usestatus 1 blocks cancellation. Other payments are
							// removed, their SarecCon links first.
							if (!ObjectHelper.isNULL(payStatus) && payStatus.equals(1L)) {
								throw new EOTException("存在正式状态的预付款单（payid=" + suProPay.getPayid()
										+ "），不允许按总单取消！");
							}

							List<SarecCon> lists = getDao().findByProperty(SarecCon.class, "payid", suProPay.getPayid());

							for (SarecCon sarecCon : lists) {
								getDao().delete(sarecCon);
							}
							getDao().delete(suProPay);
						}
					}

					// 订单状态跟踪表拆单触发
					Long docids = suConDtl.getSucondtlid();
					Long type = 1L;
					if (docids != null && !docids.equals("")) {
						BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
						busiStatusQuery.setDocid(docids);
						busiStatusQuery.setBusitstatus(-1L);
						busiStatusQuery.setCredate(this.getServerDate());
						busiStatusQuery.setMemo("取消下发物流");
						busiStatusQuery.setBusitype(type);
						this.dao.save(busiStatusQuery);
					}
				}
			}

			String delivery_Y = getSubSysParam(this.getSubsystemid(), "delivery_Y");
			Long delivery = suConDoc.getDelivery() == null ? 0L : suConDoc.getDelivery();


			// When delivery is on, a pickup record with usestatus 1 blocks cancellation. Otherwise
			// every pickup record of the order is set to -1 with a memo.
			if (!ObjectHelper.isNULL(delivery_Y) && delivery_Y.equals("1") &&!delivery.equals(0L)) {
				String sql = "select * from bms_sucon_driver where usestatus=1 and sucondocid=" + suconid;
				;
				EOTMap map1 = new EOTMap();
				List sdricer = dao.executeSelect(sql, map1);
				if (sdricer != null && sdricer.size() != 0) {
					throw new EOTException("采购订单ID=" + suconid + "已安排提货不允许按总单取消！");
				}
				String sql2="select * from bms_sucon_driver where sucondocid="+suconid;
				EOTMap map2=new EOTMap();
				List sdricer2 = dao.executeSelect(sql2, map2);
				if (sdricer2 != null && sdricer2.size() != 0) {
					for (int i = 0; i <sdricer2.size() ; i++) {
						EOTMap samap =(EOTMap) sdricer2.get(i);
						Long seqid=samap.getLong("seqid");
						SuconDriver suconDriver = (SuconDriver) this.getDao().findByPK(SuconDriver.class, "seqid", seqid);
						suconDriver.setUsestatus(-1L);
						suconDriver.setMemo("采购订单取消下发自动作废");
						dao.update(suconDriver);
					}
				}
			}

			// The cancel request is sent after all local checks and changes, so a refusal above
			// never reaches WMS.
			sendCancelOrderToWmsByDocid(suconid, 1L);
			// 修改总单相关状态
			suConDoc.setPrepay(BigDecimal.ZERO);// 清空预付款
			suConDoc.setUsestatus(PubConstant.suConUsestatus.INITIAL);
			suConDoc.setTowmsflag(0L);
			return suConDoc;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按总单取消发送至WMS失败", e);
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("按总单取消发送至WMS失败！");
			}
		}
	}

	/**
	 * 重新下发明细单到WMS
	 *
	 * @param oldEntity
	 * @return
	 * @throws Exception
	 */
	public EOTEntity againSendToWms(EOTEntity oldEntity) throws Exception {
		try {
			SuConDoc suConDoc = (SuConDoc) oldEntity;
			Long suconid = suConDoc.getSuconid();
			suConDoc = (SuConDoc) this.dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);
			Long usestatus = suConDoc.getUsestatus() == null ? 0L : suConDoc.getUsestatus();
			if (!usestatus.equals(PubConstant.suConUsestatus.SIGN)) {
				throw new EOTException("非签订状态，不允许重新下发WMS！");
			}
			Long towmsflag = suConDoc.getTowmsflag() == null ? 0L : suConDoc.getTowmsflag();
			if (!towmsflag.equals(0L)) {
			}
			Long entryid = suConDoc.getEntryid();
			List<SuConDtl> suConDtlList = dao.findByProperty(SuConDtl.class, "suconid", suconid);
			if (!ObjectHelper.isNULL(suConDtlList)) {
				for (SuConDtl suConDtl : suConDtlList) {
					Long sucondtlid = suConDtl.getSucondtlid();
					Long storageid = suConDtl.getStorageid();
					// 保管账没有启用该服务
					if (!checkCanSend(storageid, entryid)) {
						throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许重新下发WMS！");
					}
					Long dtlusestatus = suConDtl.getUsestatus() == null ? 0L : suConDtl.getUsestatus();
					// 明细单非已签状态
					if (!dtlusestatus.equals(PubConstant.suConUsestatus.SIGN)) {
						throw new EOTException("存在非签订状态的细单（sucondtlid=" + sucondtlid + "），不允许重新下发WMS！");
					}
					// 明细单是否已经执行过取消操作
					Long sendflag = suConDtl.getSendflag() == null ? 0L : suConDtl.getSendflag();
					// A non-zero sendflag on any line stops the whole re-send before anything is
					// sent.
					if (!sendflag.equals(0L)) {
						throw new EOTException("存在没有执行过取消操作的细单（sucondtlid=" + sucondtlid + "），不允许重新下发WMS！");
					}

					suConDtl.setMemo("重新下发WMS");
					dao.update(suConDtl);
				}
			}

			suConDoc.setMemo("重新下发WMS");
			dao.update(suConDoc);

			sendSuConToWms(suConDoc, suConDtlList);
			if (!ObjectHelper.isNULL(suConDtlList)) {
				for (int k = 0; k < suConDtlList.size(); k++) {
					SuConDtl suConDtl = suConDtlList.get(k);
					// 订单状态跟踪表拆单触发
					Long docids = suConDtl.getSucondtlid();
					Long type = 1L;
					if (docids != null && !docids.equals("")) {
						BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
						busiStatusQuery.setDocid(docids);
						busiStatusQuery.setBusitstatus(1L);
						busiStatusQuery.setCredate(this.getServerDate());
						busiStatusQuery.setMemo("重新下发物流");
						busiStatusQuery.setBusitype(type);
						this.dao.save(busiStatusQuery);
					}

				}
			}

			return suConDoc;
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
	 * Keeps one stored ExcelJson per class name and input employee. Earlier rows with the same
	 * pair are deleted before the new one is saved. eot_result is 0 on success and -1 on failure.
	 */
	public ExcelJson saveJson(ExcelJson excelJson) throws Exception {
		try {
			String classname = excelJson.getClassname();
			Long inputmanid = excelJson.getInputmanid();
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params = new HashMap();
			params.put("classname", classname);
			params.put("inputmanid", inputmanid);
			List list = dao.executeHqlSelect(hql, params);
			if (list != null && list.size() >= 1) {
				for (int i = 0; i < list.size(); i++) {
					ExcelJson excelJsons = (ExcelJson) list.get(i);
					Long seqid = excelJsons.getSeqid();
					String sql = "delete EOT_EXCEL_JSON t where t.seqid=" + seqid;
					dao.executeUpdate(sql);

				}
			}

			this.dao.save(excelJson);
			excelJson.setEot_result(0);
			excelJson.setEot_message("保存成功");
			return excelJson;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				excelJson.setEot_result(-1);
				excelJson.setEot_message(e.getMessage());
				throw e;
			} else {
				excelJson.setEot_result(-1);
				excelJson.setEot_message("保存失败");
				e.printStackTrace();
				throw new EOTException("保存失败");
			}
		}
	}

	/**
	 * Keeps the last and lowest purchase price per entry and goods, locking the existing row. A
	 * price at or below the lowest updates both, e.g. lowest 10, price 9.5 → both 9.5. A higher
	 * price updates only the last price: price 11 → last 11, lowest stays 10. A null unit price
	 * counts as 0.
	 */
	public void updatePrice(SuConDtl suConDtl, SuConDoc SuConDoc1) throws Exception {
		Long goodsid = suConDtl.getGoodsid();//商品id
		Long sucondtlid = suConDtl.getSucondtlid();//采购订单明细表id
		BigDecimal unitprice = suConDtl.getUnitprice();//本次采购单价
		unitprice = unitprice == null ? BigDecimal.ZERO : unitprice;
		Long entryid = SuConDoc1. getEntryid();
		Map<String, Object> params = new HashMap<>();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		List goodsSuPriceList = getDao().findByParamMapWithLock(SuGoodsPriceRef.class, params);//采购最低价
		if (goodsSuPriceList != null && goodsSuPriceList.size() > 0 && goodsSuPriceList.get(0) != null) {
			SuGoodsPriceRef goodsSuPrice = (SuGoodsPriceRef) goodsSuPriceList.get(0);
			BigDecimal lowestprice = goodsSuPrice.getLowestprice();//采购最低价
			// A null lowest price counts as 0, so only a price of 0 or less can replace it.
			lowestprice = lowestprice == null ? BigDecimal.ZERO : lowestprice;
			if (DoubleArith.compareTo(unitprice, lowestprice) <= 0) {
				goodsSuPrice.setLastprice(unitprice);
				goodsSuPrice.setLowestprice(unitprice);
				goodsSuPrice.setLastsucondtlid(sucondtlid);
				goodsSuPrice.setLowestsucondtlid(sucondtlid);
				getDao().update(goodsSuPrice);
			} else {
				goodsSuPrice.setLastprice(unitprice);
				goodsSuPrice.setLastsucondtlid(sucondtlid);
				getDao().update(goodsSuPrice);
			}
		} else {
			// With no row yet, the first price becomes both last and lowest.
			SuGoodsPriceRef goodsSuPrice = new SuGoodsPriceRef();
			goodsSuPrice.setLastprice(unitprice);//最后一次采购价格
			goodsSuPrice.setLowestprice(unitprice);
			goodsSuPrice.setLastsucondtlid(sucondtlid);//最近一次采购单号
			goodsSuPrice.setLowestsucondtlid(sucondtlid);
			goodsSuPrice.setEntryid(entryid);
			goodsSuPrice.setGoodsid(goodsid);
			goodsSuPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			getDao().save(goodsSuPrice);
		}
	}

	/**
	 * Records the change from the line's previous supplier price to its unit price. The line's
	 * supplyerid is stored as the modifying employee.
	 */
	public void updateModifyPrice(SuConDtl suConDtl, SuConDoc suConDoc) {
		SuModifyPrice suModifyPrice = new SuModifyPrice();
		suModifyPrice.setCurprice(suConDtl.getUnitprice());
		suModifyPrice.setDtlid(suConDtl.getSucondtlid());
		suModifyPrice.setLastprice(suConDtl.getSupplylastprice());
		suModifyPrice.setUserstatus(0L);
		suModifyPrice.setEntryid(suConDoc.getEntryid());
		suModifyPrice.setGoodsid(suConDtl.getGoodsid());
		suModifyPrice.setSupplyid(suConDoc.getSupplyid());
		suModifyPrice.setModifyemployeeid(suConDtl.getSupplyerid());
		suModifyPrice.setModifytime(getServerDate());
		getDao().save(suModifyPrice);
	}

	/**
	 * Returns result true with an empty message unless an entrusted person is given. In that case
	 * the five-argument overload decides for the SAENTRUST licence type.
	 */
	public Map checkEntrustGoods(Long supplyid, Long entryid, Long saentrustmanid, Long goodsid) throws Exception {
		try {
			Map resultMap = new HashMap();
			resultMap.put("result", true);
			resultMap.put("message", "");
			if (saentrustmanid != null) {
				// 判断此人有无对应品种
				resultMap = checkEntrustGoods(supplyid, entryid, saentrustmanid, goodsid,
						LicenseType_type.SAENTRUST);
			}
			return resultMap;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("检查委托人对应品种错误！");
			}
		}

	}

	/**
	 * Remaining prepayment for a supplier in the current entry: the sum of total_out minus the sum
	 * of total_lines over paytype 3 payments with usestatus 1. The aggregate always returns one
	 * row, and nvl makes it 0 when there are none.
	 */
	public BigDecimal queryPrepay(Long supplyid) throws Exception {
		BigDecimal remainpay = BigDecimal.ZERO;
		Long entryid = this.getErpServerEntry().getEntryid();
		try {
			String sql = "select nvl((sum(nvl(p.total_out, 0)) - sum(nvl(p.total_lines, 0))), 0) remainpay\n"
					+ "  from bms_pay_doc p\n" + " where p.paytype = 3\n" + "   and p.usestatus =1\n"
					+ "   and p.supplyid = :supplyid\n" + "   and p.entryid = :entryid\n";
			Map params = new HashMap();
			params.put("supplyid", supplyid);
			params.put("entryid", entryid);
			List list = dao.executeSelect(sql, params);
			EOTMap map = (EOTMap) list.get(0);
			remainpay = map.getBigDecimal("remainpay");
			return remainpay;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("查询供应商预付款余额失败！");
			}
		}
	}

	/**
	 * Returns the agent's sysmarginmoney, null counted as 0, or 0 when no agent row exists.
	 */
	public BigDecimal queryMarginmoney(Long agentid) throws Exception {
		BigDecimal marginmoney = BigDecimal.ZERO;
		try {
			String sql = "select nvl(sysmarginmoney,0)marginmoney from bms_agent_def where agentid=:agentid";
			;
			Map params = new HashMap();
			params.put("agentid", agentid);
			List list = dao.executeSelect(sql, params);
			if (list != null && list.size() > 0) {
				EOTMap map = (EOTMap) list.get(0);
				marginmoney = map.getBigDecimal("marginmoney");
			}
			return marginmoney;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("查询保证金失败！");
			}
		}
	}

	/**
	 * Creates prepayment documents (paytype 3, usestatus 2) for a signed order. With
	 * createOneSuProPay = "1", a single payment carries the header prepay, with one SarecCon link
	 * per line. Otherwise one payment is made per line for that line's total. Each payment is sent
	 * to the payment workflow unless notautoApprovePay is "1".
	 */
	public void genSuProPay(SuConDoc suConDoc, Long saledeptid) throws Exception {
		try {
			Long suconid = suConDoc.getSuconid();
			SuProPay suProPay;
			String createOneSuProPay = getSubSysParam(this.getSubsystemid(), "createOneSuProPay");
			if (createOneSuProPay != null && createOneSuProPay.equals("1")) {

				suProPay = new SuProPay();
				suProPay.setCredate(this.getServerDate());
				suProPay.setPaytype(3L);
				// 增加支付对象
				Long supplyid = suConDoc.getSupplyid();
				Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class, "supplyid", supplyid);
				suProPay.setSupplyid(supplyid);
				suProPay.setSupplyname(supplyer.getSupplyname());
				suProPay.setEntryid(this.getErpServerEntry().getEntryid());
				suProPay.setInputmanid(suConDoc.getInputmanid());
				suProPay.setEmployeeid(suConDoc.getInputmanid());
				Employee employee = (Employee) dao.findByPK(Employee.class, "employeeid", suConDoc.getInputmanid());
				suProPay.setDeptid(employee.getDeptid());
				suProPay.setSettletypeid(suConDoc.getSettletypeid());
				suProPay.setTotal_out(suConDoc.getPrepay());
				suProPay.setTotal_lines(BigDecimal.ZERO);
				suProPay.setConid(suConDoc.getSuconid());
				suProPay.setUsestatus(2L);
				suProPay.setSuconmoney(suConDoc.getTotal());
				suProPay.setIsovercon(0L);
				suProPay.setAgentid(suConDoc.getAgentid());
				// Department 0 means none was worked out, so the field is left unset in this mode.
				if (!saledeptid.equals(0L)) {
					suProPay.setSalesdetpid(saledeptid);
				}
				dao.save(suProPay);

				// 2,生成明细
				List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
				for (SuConDtl suConDtl : suConDtls) {
					SarecCon sarecCon = new SarecCon();
					sarecCon.setCondtlid(suConDtl.getSucondtlid());
					sarecCon.setPayid(suProPay.getPayid());
					sarecCon.setUsestatus(1L);
					sarecCon.setSigndate(this.getServerDate());
					sarecCon.setGoodsid(suConDtl.getGoodsid());
					sarecCon.setGoodsqty(suConDtl.getGoodsqty());
					sarecCon.setUnitprice(suConDtl.getUnitprice());
					sarecCon.setTotal_line(suConDtl.getTotal_line());
					sarecCon.setModdate(this.getServerDate());
					dao.save(sarecCon);
				}

				String notautoApprovePay = getSubSysParam(this.getErpServerEntry().getEntryid(), "notautoApprovePay");
				if (notautoApprovePay == null || !notautoApprovePay.equals("1")) {

					Map propertyMap = new HashMap();
					propertyMap.put("wf_view", "suProPayView");
					propertyMap.put("wf_endevent", "confirm");
					propertyMap.put("实付金额", suConDoc.getTotal());
					propertyMap.put("wf_sendappmanid", suConDoc.getInputmanid() + "");
					propertyMap.put("subsystemid", suConDoc.getEntryid() + "");
					propertyMap.put("是否超过原订单金额", suProPay.getIsovercon());
					EntityProperty property = new EntityProperty(SuProPay.class, "payid", "采购付款审批流");
					boolean startWorkflow = startWorkflow(suProPay, property, propertyMap);
					// A true return from startWorkflow is treated as failure and stops the whole
					// prepayment step.
					if (startWorkflow) {
						throw new EOTException("自动送审失败");
					}
				}
			} else {
				List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
				for (SuConDtl suConDtl : suConDtls) {
					suProPay = new SuProPay();
					suProPay.setCredate(this.getServerDate());
					suProPay.setPaytype(3L);
					// 增加支付对象
					Long supplyid = suConDoc.getSupplyid();
					Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class, "supplyid", supplyid);
					suProPay.setSupplyid(supplyid);
					suProPay.setSupplyname(supplyer.getSupplyname());
					suProPay.setEntryid(this.getErpServerEntry().getEntryid());
					suProPay.setInputmanid(suConDoc.getInputmanid());
					suProPay.setEmployeeid(suConDoc.getInputmanid());
					Employee employee = (Employee) dao.findByPK(Employee.class, "employeeid", suConDoc.getInputmanid());
					suProPay.setDeptid(employee.getDeptid());
					// Per-line payments always use settle type 3 and the line total, not the
					// header prepay amount.
					suProPay.setSettletypeid(3L);
					suProPay.setTotal_out(suConDtl.getTotal_line());
					suProPay.setTotal_lines(BigDecimal.ZERO);
					suProPay.setConid(suConDoc.getSuconid());
					suProPay.setUsestatus(2L);
					suProPay.setSuconmoney(suConDtl.getTotal_line());
					suProPay.setIsovercon(0L);
					suProPay.setGoodsid(suConDtl.getGoodsid());
					suProPay.setAgentid(suConDoc.getAgentid());

					suProPay.setSalesdetpid(saledeptid);

					String sql = "select t.bankname ,t.accno from bms_sa_inv_info t where t.companyid =:companyid and t.goodsid =:goodsid ";
					EOTMap map = new EOTMap();
					map.put("companyid", suConDoc.getSupplyid());
					map.put("goodsid", suConDtl.getGoodsid());
					List list = dao.executeSelect(sql, map);
					// Bank name and account are taken only when exactly one invoice-info row
					// exists for the supplier and goods and both values are non-empty.
					if (list != null && list.size() == 1) {
						EOTMap firstmap = (EOTMap) list.get(0);
						String bandname = firstmap.getString("bankname");
						String accno = firstmap.getString("accno");
						if (!ObjectHelper.isNULL(bandname) && !ObjectHelper.isNULL(accno)) {
							suProPay.setSupplybankname(bandname);
							suProPay.setSupplyaccno(accno);
						}
					}

					dao.save(suProPay);
					String notautoApprovePay = getSubSysParam(this.getErpServerEntry().getEntryid(), "notautoApprovePay");
					if (notautoApprovePay != null && notautoApprovePay.equals("1")) {
						continue;
					} else {
						Map propertyMap = new HashMap();
						propertyMap.put("wf_view", "suProPayView");
						propertyMap.put("wf_endevent", "confirm");
						propertyMap.put("实付金额", suConDtl.getTotal_line());
						propertyMap.put("wf_sendappmanid", suConDoc.getInputmanid() + "");
						propertyMap.put("subsystemid", suConDoc.getEntryid() + "");
						propertyMap.put("是否超过原订单金额", suProPay.getIsovercon());
						EntityProperty property = new EntityProperty(SuProPay.class, "payid", "采购付款审批流");
						boolean startWorkflow = startWorkflow(suProPay, property, propertyMap);
						if (startWorkflow) {
							throw new EOTException("自动送审失败");
						}
					}
				}

			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("生成采购付款单失败！");
			}
		}
	}

	/**
	 * Saves a header as given, with no checks.
	 */
	public SuConDoc suCenterSaveDoc(SuConDoc suConDoc) {
		this.dao.save(suConDoc);
		return suConDoc;
	}

	/**
	 * Adds a line only if its goods is not already on the order. Otherwise it returns a message
	 * and saves nothing. The header total is set in memory to the sum of the existing lines,
	 * without the new one. An empty return means success.
	 */
	public String suCenterSaveDtl(SuConDtl suConDtl) {
		String message = "";

		Long suconid = suConDtl.getSuconid();
		Long goodsid = suConDtl.getGoodsid();
		List list = dao.findByProperty(SuConDtl.class, "suconid", suconid);
		BigDecimal sutotal = BigDecimal.ZERO;
		SuConDoc su = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
		List goodslist = new ArrayList();// 货品列表

		if (list != null && list.size() != 0) {
			for (int i = 0; i < list.size(); i++) {
				SuConDtl isudtl = (SuConDtl) list.get(i);
				Long igoodsid = isudtl.getGoodsid();
				goodslist.add(igoodsid);
				sutotal = sutotal.add(isudtl.getTotal_line());
			}
		}

		if (goodslist.contains(goodsid)) {
			message = "该采购单已有货品ID为【" + goodsid + "】的采购细单，请重新选择";
		} else {
			su.setTotal(sutotal);
			this.dao.save(suConDtl);

		}
		return message;
	}

	/**
	 * Records the supplier's quoted price for a goods. The first existing inquiry row for the
	 * goods and supplier gets the new price and date; otherwise a row is inserted from the
	 * sequence. The returned message is always empty.
	 */
	public String GenInquiry(SuConDtl suConDtl, Long inputmanid, Long supplyid) throws Exception {
		String message = "";

		Long goodsid = suConDtl.getGoodsid();
		BigDecimal unitprice = suConDtl.getUnitprice();

		String sql = " select t.inquiryid from BMS_SUSCENTER_INQUIRY t where t.goodsid =:goodsid and t.supplyid =:supplyid";
		EOTMap map = new EOTMap();
		map.put("goodsid", goodsid);
		map.put("supplyid", supplyid);
		List list = dao.executeSelect(sql, map);
		if (list != null && list.size() != 0) {
			EOTMap imap = (EOTMap) list.get(0);
			Long inquiryid = imap.getLong("inquiryid");
			String updatesql = "update BMS_SUSCENTER_INQUIRY t set t.unitprice =:unitprice , t.credate=:credate where t.inquiryid=:inquiryid ";
			EOTMap updatemap = new EOTMap();
			updatemap.put("unitprice", unitprice);
			updatemap.put("credate", this.getServerDate());
			updatemap.put("inquiryid", inquiryid);
			dao.executeUpdate(updatesql, updatemap);
		} else {
			String insertsql = " insert into BMS_SUSCENTER_INQUIRY (INQUIRYID,GOODSID,SUPPLYID,CREDATE,UNITPRICE,MEMO) values (BMS_SUSCENTER_INQUIRY_seq.Nextval, :goodsid,:supplyid,:credate,:unitprice,:memo)";
			EOTMap insertmap = new EOTMap();
			insertmap.put("goodsid", goodsid);
			insertmap.put("supplyid", supplyid);
			insertmap.put("unitprice", unitprice);
			insertmap.put("credate", this.getServerDate());
			insertmap.put("memo", "采购中心询价产生");
			dao.executeUpdate(insertsql, insertmap);
		}
		return message;
	}

	/**
	 * Returns false when the order already has a line for this goods, true otherwise, an empty
	 * order included.
	 */
	public boolean checkRepeatGoods(Long suconid, Long goodsid) {
		boolean cansu = true;
		List list = dao.findByProperty(SuConDtl.class, "suconid", suconid);
		List goodslist = new ArrayList();// 货品列表

		if (list != null && list.size() != 0) {
			for (int i = 0; i < list.size(); i++) {
				SuConDtl isudtl = (SuConDtl) list.get(i);
				Long igoodsid = isudtl.getGoodsid();
				goodslist.add(igoodsid);
			}
		}

		if (goodslist.contains(goodsid)) {
			cansu = false;
		}
		return cansu;
	}

	/**
	 * Locks and reloads the header, stamps its creation date with the application server's clock,
	 * and saves it.
	 */
	public EOTEntity registertest(EOTEntity oldEntity) throws Exception {

		SuConDoc suConDoc = (SuConDoc) oldEntity;
		Long suconid = suConDoc.getSuconid();
		suConDoc = (SuConDoc) this.dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);
		suConDoc.setCredate(new Date());
		dao.update(suConDoc);
		String sql = "select * from bms_sa_con_doc t where t.suconid=:suconid for update";
		Map map = new HashMap();

		map.put("Suconid", suConDoc.getSuconid());
		List<Map> executeSelect = getDao().executeSelect(sql, map);
		if (executeSelect != null && executeSelect.size() > 0) {
			EOTMap suconmap = (EOTMap) executeSelect.get(0);
			Long usestatus = suconmap.getLong("usestatus");
			if (usestatus.equals(1L)) {
				throw new EOTException("buranggai");
			}
			sql = "update bms_sa_con_doc t set t.create = sysdate where t.Suconid=:Suconid";
			try {
				dao.executeUpdate(sql, map);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return suConDoc;

	}

	/**
	 * Copies the TMS number, memo and date onto the given order and saves it. A null order throws
	 * a RuntimeException.
	 */
	public SuConDoc addTmsno(SuConDoc goodsst, AddTmsinfotmp addTmsinfotmp) {
		SuConDoc goods=goodsst;
		if (ObjectHelper.isNULL(goodsst)){
			throw new RuntimeException("对应的订单信息没有找到！");
		}
		String tmsno = addTmsinfotmp.getTmsno();
		String tmsmemo = addTmsinfotmp.getTmsmemo();
		Date tmsdate = addTmsinfotmp.getTmsdate();
		goods.setTmsno(tmsno);
		goods.setTmsmemo(tmsmemo);
		goods.setTmsdate(tmsdate);

		dao.update(goods);
		return goods;
	}

	/**
	 * Work list for the background line check: queued records whose order has usestatus 1, no
	 * workflow status, and at least one line whose passflag is still null, newest first.
	 */
	public List getNeedCheckDatas() throws Exception {
		// 只检查没有送审且存在未校验细单的采购订单
		String sql = "select t.* from BMS_Su_check_RECORD t,bms_su_con_doc m where t.suconid=m.suconid "
		+ " and m.usestatus = 1 and m.wf_status is null "
				+ " and exists (select 1 from bms_su_con_dtl t2 where t2.suconid=t.suconid and t2.passflag is null) order by seqid desc";
		EOTMap map1 = new EOTMap();
		List confirmlist = this.dao.executeSelect(sql, map1);
		return confirmlist;
	}

	/**
	 * Loads all lines of one order.
	 */
	public List getSucondtls(Long suconid) {
		List<SuConDtl> suConDtls = this.dao.findByProperty(SuConDtl.class, "suconid", suconid);
		return suConDtls;
	}
	/**
	 * Stores one line's check result. signCon skips the licence task for lines whose passflag is
	 * 1.
	 */
	public void SetDtlPassFlag(Long sucondtlid,Boolean passflag) throws Exception {
		String sql = "update bms_su_con_dtl set passflag=:passflag where sucondtlid=:sucondtlid";
		Map params = new HashMap();
		params.put("sucondtlid", sucondtlid);
		params.put("passflag", passflag);
		this.getDao().executeUpdate(sql, params);
	}
	/**
	 * Sets a check record to usestatus 1, the state signCon requires before an order with more
	 * than 10 lines can be signed.
	 */
	public void SetConfirmDatas(Long seqid) throws Exception {
		String sql = "update BMS_Su_check_RECORD set usestatus=1 where seqid=:seqid";
		Map params = new HashMap();
		params.put("seqid", seqid);
		this.getDao().executeUpdate(sql, params);
	}
}
