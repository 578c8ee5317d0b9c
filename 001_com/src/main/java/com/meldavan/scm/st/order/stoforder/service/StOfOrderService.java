/*
 * Runs the lifecycle of a stock overflow order, a StOfOrder header with StOfOrderDtl detail lines:
 * submit for approval, approve or reject, confirm, and void. Every state change first reloads the
 * header, and usually its details, with a row lock by ofid, so the caller's object only supplies
 * the id. Confirming creates a batch and cost where one is missing, then temporary certificate
 * rows and stock-in records for each live detail, and can then keep the generated IORecords.
 * Voiding reverses those records. The save hooks validate detail lines and create lot and batch
 * numbers, and the workflow hooks decide whether approval is needed and confirm once it ends.
 */
package com.meldavan.scm.st.order.stoforder.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * EOTException is unchecked (saveLotNumber throws it without declaring it), so under Spring's
 * default rule, one escaping any public method rolls back every update that method made.
 */
@Service("stOfOrderService")
@Transactional
public class StOfOrderService extends StService {
	Logger logger = Logger.getLogger(StOfOrderService.class);

	/**
	 * Injected through setDao with the stOfOrderDao qualifier; getDao overrides the parent's, so
	 * inherited helpers such as createBatch or genstin work through the same DAO that the methods
	 * here use directly.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stOfOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Needs usestatus 2 and approvestatus 3 or 4, and moves approvestatus to 0, the only value
	 * approve accepts. If the id is not found it returns null rather than throwing, unlike approve
	 * and confirm.
	 */
	public StOfOrder sendApprove(StOfOrder overflow) throws Exception {
		Long ofid = overflow.getOfid();
		overflow = (StOfOrder) getDao().findByPKWithLock(StOfOrder.class,
				"ofid", ofid);
		if (overflow != null) {
			if (!(overflow.getUsestatus().equals(2L))) {
				throw new EOTException("非临时状态，不能送审");
			}

			if (!(overflow.getApprovestatus().equals(
					3L) || (overflow
					.getApprovestatus()
					.equals(4L)))) {
				throw new EOTException("非需送审状态，不能送审");
			}
			overflow.setApprovestatus(0L);
			this.getDao().update(overflow);
		}
		return overflow;

	}

	/**
	 * Accepts only a header at approvestatus 0. Result, memo, approver and server date are written
	 * before the result is checked, so an unsupported result throws after the update, and the
	 * rollback is what undoes it.
	 */
	public StOfOrder approve(StOfOrder overflow, Long approveResult,
			String approveMemo) throws Exception {
		Employee employee = getErpServerUser();
		Long ofid = overflow.getOfid();
		overflow = (StOfOrder) getDao().findByPKWithLock(StOfOrder.class,
				"ofid", ofid);
		if (overflow != null) {
			if (!overflow.getApprovestatus().equals(
					0L)) {
				throw new EOTException("报溢单(" + ofid + ")非【待审批】状态！");
			} else {
				overflow.setApprovestatus(approveResult);
				overflow.setApprovememo(approveMemo);
				overflow.setApproveMan(employee);
				overflow.setApprovedate(getDao().getServerSysDate());
				getDao().update(overflow);
				if (approveResult.equals(3L)) {
					// Passes the freshly locked header, now with approvestatus 3, so invalid takes
					// its unconfirmed branch when usestatus is still 2.
					invalid(overflow);
					return overflow;
				} else if (approveResult.equals(1L)) {
					return overflow;
				} else {
					throw new EOTException("不可处理的审批结果");
				}
			}
		} else {
			throw new EOTException("单据(" + ofid + ")不存在！");
		}
	}

	/**
	 * Runs in two passes over the locked details: the first generates batch, certificate and
	 * stock-in data for every live line, and the second keeps the resulting IORecords only when
	 * antokeep is 1. A null employee falls back to the server user.
	 */
	public StOfOrder confirm(StOfOrder overflow, Long antokeep,
			Employee employee) throws Exception {
		if (employee == null) {
			employee = getErpServerUser();
		}
		Long ofid = overflow.getOfid();
		overflow = (StOfOrder) getDao().findByPKWithLock(StOfOrder.class,
				"ofid", ofid);
		if (overflow != null) {
			// The row lock makes a concurrent second confirm wait; it then sees usestatus 1 and
			// fails with the 'being confirmed by someone else' message.
			if (!overflow.getUsestatus().equals(
					2L)) {
				throw new EOTException("您选择的报溢单正在被别人确定！");
			} else {
				overflow.setUsestatus(1L);
				overflow.setConfirmMan(employee);
				overflow.setConfirmmanid(employee.getEmployeeId());
				// The approver id is also overwritten with the confirming employee.
				overflow.setApprovemanid(employee.getEmployeeId());
				overflow.setConfirmdate(getDao().getServerSysDate());
				getDao().update(overflow);
			}
		} else {
			throw new EOTException("单据(" + ofid + ")不存在！");
		}
		Long entryid = overflow.getEntryid();
		List ofdtllist = getDao().findByPropertyWithLock(StOfOrderDtl.class,
				"ofid", ofid);
		for (int i = 0; i < ofdtllist.size(); i++) {
			StOfOrderDtl ofdtl = (StOfOrderDtl) ofdtllist.get(i);
			Long ofdtlid = ofdtl.getOfdtlid();
			// A null invalidflag counts as 0, so only lines explicitly flagged 1 are skipped, here
			// and in the second pass.
			Long invalidflag = (ofdtl.getInvalidflag() == null) ? 0
					: ofdtl.getInvalidflag();
			if (!invalidflag
					.equals(1L)) {
				Long storageid = ofdtl.getStorageid();
				Long goodsid = ofdtl.getGoodsid();
				Long goodsdtlid = ofdtl.getGoodsdtlid();
				Long batchid = ofdtl.getBatchid();
				Long lotid = ofdtl.getLotid();
				Long posid = ofdtl.getPosid();
				Long goodsstatusid = ofdtl.getGoodsstatusid();
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid",
						goodsid);
				Storage storage = (Storage) getDao().findByPK(Storage.class,
						"storageid", storageid);
				String goodsunit = goods == null ? null : goods.getGoodsunit();
				BigDecimal goodsqty = ofdtl.getGoodsqty();
				BigDecimal costingprice = ofdtl.getCostingprice();
				// Negative ids count as empty, the same as nulls, so any incomplete line aborts
				// the whole confirm and rolls back the header change.
				if (storage == null || storageid < 0 || goods == null
						|| goods.getGoodsid() < 0 || lotid == null || lotid < 0
						|| posid == null || posid < 0 || goodsstatusid == null
						|| goodsstatusid < 0) {
					throw new EOTException("报溢单细单ID" + ofdtlid + ",保管账、货品、批号、货位、状态均不能为空");
				} else {
					/** *********************** 获取批号部分start ********************************** */
					Long storerid = storage.getPhystoreid();
					Storer storer = (Storer) getDao().findByPK(Storer.class,
							"storerid", storerid);
					Long companyid = storer.getDeptid();
					// Only lines without a batch get one: if the storage's batchflag is 1 a batch
					// is created with type 4 and the detail id, otherwise batch 0 is used. A
					// missing cost is then taken from that batch, for example price 2.5 times qty
					// 4 gives costingmoney 10, while an existing costingprice is left as it is.
					if (batchid == null || batchid < 0) {
						Long batchflag = storage.getBatchflag();
						if (batchflag.equals(1L)) {
							// 批号自动生成
							BatchNumber batchNumber = createBatch(employee,
									4L, ofdtlid,
									companyid, null, null, null);
							batchid = batchNumber.getBatchid();
						} else {
							batchid = 0L;
						}
						BatchNumber batchNumber = (BatchNumber) getDao()
								.findByPK(BatchNumber.class, "batchid", batchid);
						ofdtl.setBatchid(batchid);
						if (costingprice == null) {
							ofdtl.setCostingprice(batchNumber.getNotaxsuprice());
							ofdtl.setCostingmoney(DoubleArith.mul(batchNumber
									.getNotaxsuprice(), goodsqty));
						}
						getDao().update(ofdtl);
					}
					/** ************************* 获取批号部分end ******************************* */
					// 生成债务细帐
					Long transactionid = getSeqValue("BMS_CERT_DTL_TMP_TRANS_SEQ");
					gencerttmp(ofdtlid, "BMS_OF_DTL",
							1L, 1L,
							transactionid);
					// The 8L source type is the value delstin receives in confirmedInvalid and the
					// comefrom the second pass queries for.
					StinInfo stin = new StinInfo(8L,
							entryid, ofdtlid, storageid, goodsid, companyid,
							goodsunit, goodsdtlid, batchid, lotid, posid,
							goodsstatusid, goodsqty);
					genstin(stin);
					if (checkCanSend(storageid, entryid)) {
					}

				}
			}
		}
		// 自动确定
		for (int i = 0; i < ofdtllist.size(); i++) {
			StOfOrderDtl ofdtl = (StOfOrderDtl) ofdtllist.get(i);
			Long ofdtlid = ofdtl.getOfdtlid();
			Long invalidflag = (ofdtl.getInvalidflag() == null) ? 0
					: ofdtl.getInvalidflag();
			if (!invalidflag
					.equals(1L)) {
				// Finds IORecords with comefrom 8 and sourceid equal to the detail id, the same
				// pair handed to StinInfo in the first pass.
				String hql = "from IORecord as io where io.comefrom = 8 and io.sourceid =:sourceid";
				Map params = new HashMap();
				params.put("sourceid", ofdtlid);
				List iolist = getDao().executeHqlSelect(hql, params);
				for (int j = 0; j < iolist.size(); j++) {
					IORecord ioRecord = (IORecord) iolist.get(j);
					ioRecord.getStorageid();
					// afterAppToconfirm always passes 1, so workflow-driven confirms always keep
					// in. After keepin the record is stamped with statuses 2 and 3, the server
					// date, and keepmanid 0 when there is no server user.
					if (antokeep.equals(1L)) {
						keepin(ioRecord, true, null);
						ioRecord.setUsestatus(2L);
						ioRecord.setUpstatus(3L);
						ioRecord.setKeepdate(getDao().getServerSysDate());
						Long employeeid = 0l;
						Employee keepman = this.getErpServerUser();
						if (!ObjectHelper.isNULL(keepman)) {
							employeeid = this.getErpServerUser().getEmployeeId();
						}
						ioRecord.setKeepmanid(employeeid);
						update(ioRecord);
					}
				}
			}
		}
		return overflow;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Deleted detail rows bypass all checks. Otherwise edits are refused while the header's
		// approvestatus is 0 or 1 or its usestatus is 1, and each required reference must be
		// present with a non-negative id. The parent hook always runs at the end.
		if (entity instanceof StOfOrderDtl) {
			StOfOrderDtl ofOrDtl = (StOfOrderDtl) entity;
			if (ofOrDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {

				Long usetatus = ofOrDtl.getStOfOrder().getUsestatus();
				Long approvestatus = ofOrDtl.getStOfOrder()
						.getApprovestatus();
				if (approvestatus.equals(0L)
						|| approvestatus.equals(1L)) {
					throw new EOTException("提示：待审批或已审批状态不允许修改");
				}
				if (usetatus.longValue() == 1L) {
					throw new EOTException("总单是确定状态,不允许修改细单");
				}
				Storage storage = ofOrDtl.getStorage();
				Goods goods = ofOrDtl.getGoods();
				LotNumber lotNumber = ofOrDtl.getLotNumber();
				StPos stPos = ofOrDtl.getStPos();
				GoodsStatus goodsstatus = ofOrDtl.getGoodsStatus();
				if (goods == null || goods.getGoodsid() < 0) {
					throw new EOTException("货品不能为空");
				}
				if (storage == null || storage.getStorageid() < 0) {
					throw new EOTException("保管账不能为空");
				}
				if (lotNumber == null || lotNumber.getLotid() < 0) {
					throw new EOTException("批号不能为空");
				}
				if (stPos == null || stPos.getPosid() < 0) {
					throw new EOTException("货位不能为空");
				}
				if (goodsstatus == null || goodsstatus.getGoodsstatusid() < 0) {
					throw new EOTException("货品状态不能为空");
				}
				Long ofdtlid = ofOrDtl.getOfdtlid();
				Long storageid = storage.getStorageid();
				// A batch is generated here only for lines whose calcflag is 0 and whose storage
				// has batchflag 1. The new batch is stored on the detail both as an object and as
				// an id.
				Long calcflag = ofOrDtl.getCalcflag();
				Company company = null;
				BatchNumber batchNumber = null;
				Long batchflag = null;
				Long companyid = null;
				if (ofOrDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
					if (calcflag.equals(0L)) {
						storage = (Storage) getDao().findByPK(Storage.class,
								"storageid", storageid);
						if (storage != null && storage.getStorageid() > 0) {
							batchflag = storage.getBatchflag();
							Long storerid = storage.getPhystoreid();
							Storer storer = (Storer) getDao().findByPK(
									Storer.class, "storerid", storerid);
							companyid = storer.getDeptid();
						}
						if (batchflag
								.equals(1L)) {
							// 批号自动生成
							batchNumber = createBatch(
									(Employee) getErpServerUser(),
									4L, ofdtlid,
									companyid, getErpServerUser()
											.getEmployeeId(), null, null);
							ofOrDtl.setBatchNumber(batchNumber);
							ofOrDtl.setBatchid(batchNumber.getBatchid());
							getDao().update(ofOrDtl);
						}
					}
				}

			}
		}
		super.afterSaveEntity(entity);

	}

	/**
	 * Statuses come from the caller's object, read before the locked reload. If usestatus is 2 and
	 * approvestatus is 1, 2 or 3, the header and all details are voided without touching postings.
	 * If usestatus is 1, each detail not already voided goes through confirmedInvalid. The map
	 * holds "doclist" with the header and the ofid key with the voided details. Any other state
	 * returns an empty map, and non-EOT errors become the generic 'void failed' error.
	 */
	public Map invalid(StOfOrder loss) throws Exception {
		try {
			Long useStatus = loss.getUsestatus();
			Long approveStatus = loss.getApprovestatus();
			Long lsid = loss.getOfid();
			Map resultMap = new HashMap();
			List doclist = new ArrayList();
			loss = (StOfOrder) dao.findByPKWithLock(StOfOrder.class, "ofid",
					lsid);
			List dtllist = dao.findByPropertyWithLock(StOfOrderDtl.class,
					"ofid", lsid);
			List list = new ArrayList();
			if ((approveStatus.equals(1L) || approveStatus
					.equals(2L) || approveStatus.equals(3L))
					&& useStatus.equals(
							2L)) {
				loss.setUsestatus(0L);
				dao.update(loss);
				doclist.add(loss);
				resultMap.put("doclist", doclist);
				for (int i = 0; i < dtllist.size(); i++) {
					StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) dtllist.get(i);
					stOfOrderDtl.setInvalidflag(Invalidflag.YES);
					stOfOrderDtl.setInvalidMan(getErpServerUser());
					stOfOrderDtl.setInvalidmanid(getErpServerUser()
							.getEmployeeId());
					stOfOrderDtl.setInvalidtime(dao.getServerSysDate());
					stOfOrderDtl.setUsestatus(0L);
					dao.update(stOfOrderDtl);
					list.add(stOfOrderDtl);
				}

				resultMap.put(loss.getOfid(), list);
			}

			if (useStatus.equals(1L)) {

				for (int k = 0; k < dtllist.size(); k++) {
					StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) dtllist.get(k);
					Long invaliflag = stOfOrderDtl.getInvalidflag();
					if (!invaliflag
							.equals(1L)) {
						StOfOrderDtl stOfDtl = confirmedInvalid(stOfOrderDtl);
						dao.update(stOfDtl);
						list.add(stOfDtl);
					}
				}
				resultMap.put(loss.getOfid(), list);
				loss.setUsestatus(0L);
				dao.update(loss);
				doclist.add(loss);
				resultMap.put("doclist", doclist);
			}
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw ((EOTException) e);
			} else {
				throw new EOTException("作废失败");
			}
		}
	}

	/**
	 * A line can be voided after confirmation only if stiflag is not 1 and its temporary
	 * certificate row still exists; no row means it was already booked. A null stiflag counts as
	 * 0. On success it deletes that row and the stock-in record for source type 8.
	 */
	private StOfOrderDtl confirmedInvalid(StOfOrderDtl lossdtl)
			throws Exception {
		lossdtl.getInvalidflag();
		Long lsdtlid = lossdtl.getOfdtlid(); // 报溢单子单ID
		Long stiFlag = lossdtl.getStiflag();
		stiFlag = stiFlag == null ? 0 : stiFlag;
		if (stiFlag.equals(1L)) {

			throw new EOTException("细单(" + lsdtlid + ")已记保管账！");
		} else {
			Map map = new HashMap();
			map.put("sourceid", lsdtlid);
			map.put("sourcetable", "'BMS_OF_DTL'");
			map.put("certtype", 1L);
			map.put("acctype", 1L);
			List model = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
			if (model.size() == 0) {
				throw new EOTException("细单(" + lsdtlid + ")已记账！");
			} else {
				lossdtl.setInvalidflag(Invalidflag.YES);
				lossdtl.setInvalidMan(getErpServerUser());
				lossdtl.setInvalidmanid(getErpServerUser().getEmployeeId());
				lossdtl.setInvalidtime(dao.getServerSysDate());
				lossdtl.setUsestatus(0L);
				dao.update(lossdtl);
				delcerttmp(lsdtlid, "BMS_OF_DTL",
						1L, 1L);
				delstin(8L, lsdtlid);
				return lossdtl;
			}

		}

	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof StOfOrderDtl) {
				if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
					LotNumber lotNumber = ((StOfOrderDtl) entity)
							.getLotNumber();
					Goods goods = ((StOfOrderDtl) entity).getGoods(); // 设置批号中的货品
					lotNumber.setGoodsid(goods.getGoodsid());
					if (goods.getValidflag().equals(
							1L)) {
						saveLotNumber(lotNumber);
					}
					lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					((StOfOrderDtl) entity).setLotNumber(lotNumber);
					((StOfOrderDtl) entity).setLotid(lotNumber.getLotid()); //设置细单中的批号ID

				}
			}
			super.beforeSaveEntity(entity);
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw ((EOTException) e);
			}
		}
	}

	/**
	 * 批次号存盘操作
	 *
	 * @param lotNumber
	 */
	public void saveLotNumber(LotNumber lotNumber) {
		// Only new lots (lotid null) are saved. Both dates are required, and a production date
		// equal to the expiry date passes. The row is saved first, then stamped with the server
		// date and the current user, and updated.
		if (lotNumber != null && lotNumber.getLotid() == null) {
			Date proddate = lotNumber.getProddate();
			Date invaliddate = lotNumber.getInvaliddate();
			if (proddate == null || invaliddate == null) {
				throw new EOTException("生产日期、有效期不能为空！");
			} else if (proddate.compareTo(invaliddate) > 0) {
				throw new EOTException("生产日期不能大于有效期！");
			}
			getDao().save(lotNumber);
			lotNumber.setCredate(dao.getServerSysDate());
			lotNumber.setInputmanid(this.getErpServerUser().getEmployeeId());
			lotNumber.setInputMan(this.getErpServerUser());
			getDao().update(lotNumber);
		}
	}

	/**
	 * Exactly one ApproveManage row with key OVERFLOW must exist. When it is enabled, every
	 * enabled term for the current entry's subsystem has its class, named by impname, built by
	 * reflection, which needs an accessible no-arg constructor. That class is handed the term's
	 * parameters. Once any term reports approval needed the result stays true, and it is false
	 * when nothing is enabled or matched.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params)
			throws Exception {
		Boolean needApprove = false;
		StringBuffer sb = new StringBuffer();
		EOTDao dao = this.dao;
		Class c = ApproveManage.class;
		ComeFrom comefrom = PubConstant.comefrom;
		List saApproveList = dao.findByProperty(c, "key",
				ComeFrom.OVERFLOW);
		if (saApproveList.size() != 1) { // 如没有设置报溢单 或者 设置了两个
			throw new EOTException("审批流程总单设置有问题，请检查！");
		}
		ApproveManage am = (ApproveManage) saApproveList.get(0);
		if (am.getUsestatus().longValue() == 1) { // 链接审批：审批流程总单启用后
			// 查找审批流程： 条件为 审批流程细单启用
			List<ApproveTerm> saTermList = dao.findByProperty(ApproveTerm.class,
					"approveid", am.getApproveid());
			for (ApproveTerm approveTerm : saTermList) {
				if (approveTerm.getUsestatus().longValue() == 1
						&& approveTerm.getSubsystemid().equals(
								getErpServerEntry().getEntryid())) {// 审批流程启用且当前业务系统为此才执行
					String impname = approveTerm.getImpname();
					Class imp = Class.forName(impname);

					// 查找审批参数
					List<ApproveParam> saParamList = dao.findByProperty(
							ApproveParam.class, "termid", approveTerm
							.getTermid());
					EOTMap eotmap = new EOTMap();
					for (ApproveParam ap : saParamList) {
						eotmap.put(ap.getKey(), ap.getValue());
					}
					EotApproveInterface approveInterface = (EotApproveInterface) imp
							.newInstance();
					ApproveResult approveResult = approveInterface
							.judgeNeedApprove(eotmap, dao, this);
					if (approveResult.getNeedApprove()) {

						needApprove = approveResult.getNeedApprove();
						sb.append(approveResult.getMsg());
					}
				}
			}

		}
		return needApprove;
	}

	/**
	 * Confirms with auto-keep on, as the workflow starter when wf_startuserid parses to a Long. A
	 * bad number leaves the server user in place, and an id that isn't found gives a null
	 * employee, which confirm replaces with the server user. Returns null for a null entity, and
	 * wraps non-EOT errors with their message.
	 */
	public EOTEntity afterAppToconfirm(EOTEntity entity, Map params) throws Exception {
		StOfOrder stofOrder = null;
		try {
			StOfOrder oforder = (StOfOrder) entity;
			Long autokeep = 1L;
			Employee employee = (Employee) this.getErpServerUser();
			String wf_startuserid = (String) params.get("wf_startuserid");
			if (wf_startuserid != null) {
				try {
					Long startManid = new Long(wf_startuserid);
					employee = (Employee) getDao().findByPK(Employee.class, "employeeId", startManid);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!ObjectHelper.isNULL(oforder)) {
				stofOrder = confirm(oforder, autokeep, employee);
			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw (EOTException) e;
			}
			throw new EOTException("审批完成自动确定失败" + e.getMessage());

		}
		return stofOrder;
	}
}
