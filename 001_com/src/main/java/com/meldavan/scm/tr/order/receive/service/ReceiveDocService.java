/*
 * Handles goods-receipt documents, a ReceiveDoc header with ReceiveDtl lines, inside Spring
 * transactions. The save hooks attach each line to a matching or new LotNumber, check received
 * totals against the purchase contract line or the sales return request line, and recompute the
 * header's near-expiry flag. confirm locks the header row, validates every line (cold-chain
 * fields, unqualified-goods memo, GSP production licences), builds a CheckDoc with one check line
 * per receipt line, marks the receipt confirmed and moves the linked contract lines to the
 * receive-finished status. receiveFinish and autoReceiveAndCheck wrap confirm and can also confirm
 * the resulting CheckDocs through CheckDocService, while backReceive reverses confirm. All reads
 * and writes go through the one injected receiveDocDao.
 */
package com.meldavan.scm.tr.order.receive.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.cache.EOTCacheOnServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.service.CheckDocService;
import com.meldavan.scm.tr.order.receive.dao.ReceiveDocDao;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

import ins.framework.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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
 * 收总单 service
 * 
 */
@Service("receiveDocService")
@Transactional
public class ReceiveDocService extends PubService {
	/**
	 * Used for progress and failure messages; the confirm path writes even its trace lines at
	 * error level.
	 */
	Logger logger = Logger.getLogger(ReceiveDocService.class);
	/**
	 * Set through setDao with the receiveDocDao bean; findStrorage casts it to ReceiveDocDao, so
	 * the injected bean must be that type. getDao() returns this same object.
	 */
	private EOTDao dao;

	/**
	 * Used by re2rg to confirm each CheckDoc generated for a receipt.
	 */
	@Autowired
	@Qualifier("checkDocService")
	private CheckDocService checkDocService;

	/**
	 * Used only by newcheckLincense, which delegates to it.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	/**
	 * Hands the injected DAO to the PubService accessor, so calls through getDao() and through the
	 * field reach the same object.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection chooses the receiveDocDao bean by qualifier.
	 */
	@Autowired
	@Qualifier("receiveDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * @param entity
	 * @throws Exception
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// Lines get lot handling: the entered LotNumber is matched against existing lots with the
		// same lot number and goods, and its lotid is reused or a new lot is saved; other entities
		// go straight to the base hook.
		try {
			if (entity instanceof ReceiveDtl) {
				ReceiveDtl receiveDtl = (ReceiveDtl) entity;
				List<ReceiveDtl> dtls = new ArrayList<ReceiveDtl>();
				BigDecimal allgoodsqty = BigDecimal.ZERO;// 实收数量
				if (entity instanceof ReceiveDtl) {
					ReceiveDtl dtl = (ReceiveDtl) entity;
					Long posid = dtl.getPosid();
					BigDecimal wholeqty = dtl.getWholeqty();
					BigDecimal scatterqty = dtl.getScatterqty();
					if (dtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
					}
					// A line cannot be saved without a lot object.
					LotNumber lotNumber = ((ReceiveDtl) entity).getLotNumber();
					if (lotNumber == null) {
						throw new EOTException("批号不能为空！");
					}

					String lotno = lotNumber.getLotno();
					Long goodsid = ((ReceiveDtl) entity).getGoodsid();

					// A goods validflag of 1 makes both lot dates mandatory and requires
					// production date not after expiry date; null counts as 0 and skips the date
					// checks.
					Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
					Long validflag = goods.getValidflag();
					if (validflag == null) {
						validflag = 0L;
					}
					// findLot returning null means no lot exists for this lot number and goods, so
					// the entered lot becomes a new record.
					List<LotNumber> lotList = findLot(lotno, goodsid);
					if (lotList == null) {// 当前无此批号，则生成一个新的批号信息
						lotNumber.setGoodsid(goodsid);
						// Only a lot without an id is stamped with the server user and server date
						// and saved; a lot that already has an id is only attached to the line.
						if (lotNumber.getLotid() == null) {// 新生成批号信息时，一定为新增时的状态
							Date proddate = lotNumber.getProddate();
							if (validflag == 1) {
								Date invaliddate = lotNumber.getInvaliddate();
								if (proddate == null || invaliddate == null) {
									throw new EOTException("生产日期、有效期不能为空！");
								} else if (proddate.compareTo(invaliddate) > 0) {
									throw new EOTException("生产日期不能大于有效期！");
								}
							}
							lotNumber.setInputmanid(getErpServerUser().getEmployeeId());
							lotNumber.setCredate(dao.getServerSysDate());
							getDao().save(lotNumber);
						}
						// The lot is linked both as an object and through lotid so later steps
						// that read only getLotid() see it.
						lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						((ReceiveDtl) entity).setLotNumber(lotNumber);
						((ReceiveDtl) entity).setLotid(lotNumber.getLotid());
					} else {
						// Lots already exist for this lot number; dates decide which one the line
						// uses.
						Date proddate = lotNumber.getProddate();
						Date invaliddate = lotNumber.getInvaliddate();

						if (validflag == 1) {
							if (proddate == null || invaliddate == null) {
								throw new EOTException("生产日期、有效期不能为空！");
							} else if (proddate.compareTo(invaliddate) > 0) {
								throw new EOTException("生产日期不能大于有效期！");
							}
						}

						boolean existlot = false;

						// With no dates entered, the first existing lot that also has no dates is
						// reused; if none has empty dates, nothing is saved here and the line
						// keeps its current lotid.
						if (proddate == null && invaliddate == null) {
							for (int i = 0; i < lotList.size(); i++) {
								LotNumber ilotNumber = lotList.get(i);
								Date proddate3 = ilotNumber.getProddate();
								Date invaliddate3 = ilotNumber.getInvaliddate();
								if (proddate3 == null && invaliddate3 == null) {
									lotNumber.setLotid(ilotNumber.getLotid());
									lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
									((ReceiveDtl) entity).setLotNumber(lotNumber);
									((ReceiveDtl) entity).setLotid(lotNumber.getLotid());
									existlot = true;
									break;
								}
							}
						}
						// Both dates entered: each is formatted as yyyy-MM-dd and joined with "-",
						// so times of day are ignored and a lot matches only when both calendar
						// days are equal. If exactly one date is set, neither this branch nor the
						// one above runs.
						if (proddate != null && invaliddate != null) {
							SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
							String key = sf.format(proddate) + "-" + sf.format(invaliddate);
							for (int i = 0; i < lotList.size(); i++) {
								LotNumber ilotNumber = lotList.get(i);
								Date proddate2 = ilotNumber.getProddate();
								Date invaliddate2 = ilotNumber.getInvaliddate();

								if (!(proddate2 == null || invaliddate2 == null)) {
									String existkey = sf.format(proddate2) + "-" + sf.format(invaliddate2);
									if (key.equals(existkey)) {
										lotNumber.setLotid(ilotNumber.getLotid());
										lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
										((ReceiveDtl) entity).setLotNumber(lotNumber);
										((ReceiveDtl) entity).setLotid(lotNumber.getLotid());
										existlot = true;
										break;
									}
								}
							}
							// No existing lot had the same pair of days, so a new LotNumber is
							// filled from the entered lot by BeanUtils.copyProperties, stamped,
							// saved and set on the line.
							if (!existlot) {
								LotNumber newlot = new LotNumber();
								BeanUtils.copyProperties(newlot, lotNumber);
								newlot.setInputmanid(getErpServerUser().getEmployeeId());
								newlot.setCredate(dao.getServerSysDate());
								getDao().save(newlot);
								((ReceiveDtl) entity).setLotNumber(newlot);
								((ReceiveDtl) entity).setLotid(newlot.getLotid());
							}
						}
					}
				}
			}
			// The base save hook runs after lot resolution, for every entity type.
			super.beforeSaveEntity(entity);
		} catch (Exception e) {
			// Both branches rethrow the original exception after printing it.
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw e;
			}
		}
	};

	/**
	 * @param entity
	 * @throws Exception
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Runs after a save. For a line, all receipt lines pointing at the same source line are
		// summed and checked against that source. For a header not being deleted, the near-expiry
		// flag is recomputed.
		try {
			if (entity instanceof ReceiveDtl) {
				ReceiveDtl receiveDtl = (ReceiveDtl) entity;
				Long reid = receiveDtl.getReid();
				ReceiveDoc reDoc = (ReceiveDoc) getDao().findByPK(ReceiveDoc.class, "reid", reid);
				// retype 1 ties the line to a purchase contract line (sucondtlid), retype 2 to a
				// sales return request line (fetchdtlid); other values skip the quantity check.
				Long retype = reDoc.getRetype();
				if (retype.equals(1L)) {
					Long sucondtlid = receiveDtl.getSucondtlid();
					List<ReceiveDtl> list = getDao().findByProperty(ReceiveDtl.class, "sucondtlid", sucondtlid);
					BigDecimal allrecqty = BigDecimal.ZERO;
					BigDecimal allrecmoney = BigDecimal.ZERO;
					if (list != null && list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {
							ReceiveDtl reDtl = list.get(i);
							BigDecimal unitprice = reDtl.getUnitprice();
							BigDecimal goodsqty = reDtl.getGoodsqty() == null ? BigDecimal.ZERO : reDtl.getGoodsqty();
							BigDecimal unrefuseqty = reDtl.getUnrefuseqty() == null ? BigDecimal.ZERO : reDtl.getUnrefuseqty();
							BigDecimal unintrustqty = reDtl.getUnintrustqty() == null ? BigDecimal.ZERO : reDtl.getUnintrustqty();
							// Null quantities count as zero. Example: goodsqty 10, unrefuseqty 2,
							// unintrustqty null gives 12; a contract goodsqty of 12 passes and 11
							// throws.
							allrecqty = allrecqty.add(goodsqty).add(unrefuseqty).add(unintrustqty);

							allrecmoney = DecimalHelper.multi(allrecmoney, unitprice, 2);
						}
					}
					// The contract line is read with a lock before the comparison and write, so
					// concurrent receipts against the same contract line wait for each other.
					SuConDtl suConDtl = (SuConDtl) dao.findByPKWithLock(SuConDtl.class, "sucondtlid", sucondtlid);// 更新采购订单明细表
					BigDecimal congoodsqty = suConDtl.getGoodsqty();
					// The check is strictly greater than, so receiving exactly the contract
					// quantity is allowed.
					if (allrecqty.compareTo(congoodsqty) > 0) {
						throw new EOTException("收货数量大于该采购订单的可收货数量");
					}
					// receiveqty is overwritten with the recomputed total rather than incremented,
					// so saving the same line again does not count it twice.
					suConDtl.setReceiveqty(allrecqty);
					suConDtl.setReceivemoney(allrecmoney);// 累计收货金额
					dao.update(suConDtl);
				} else if (retype.equals(2L)) {
					Long fetchdtlid = receiveDtl.getFetchdtlid();
					List<ReceiveDtl> list = getDao().findByProperty(ReceiveDtl.class, "fetchdtlid", fetchdtlid);
					BigDecimal allrecqty = BigDecimal.ZERO;
					if (list != null && list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {
							ReceiveDtl reDtl = list.get(i);
							BigDecimal goodsqty = reDtl.getGoodsqty() == null ? BigDecimal.ZERO : reDtl.getGoodsqty();
							BigDecimal unrefuseqty = reDtl.getUnrefuseqty() == null ? BigDecimal.ZERO : reDtl.getUnrefuseqty();
							BigDecimal unintrustqty = reDtl.getUnintrustqty() == null ? BigDecimal.ZERO : reDtl.getUnintrustqty();
							BigDecimal unqualifiedqty = reDtl.getUnqualifiedqty() == null ? BigDecimal.ZERO : reDtl.getUnqualifiedqty();
							// Return receipts also count unqualifiedqty toward the total.
							allrecqty = allrecqty.add(goodsqty).add(unrefuseqty).add(unintrustqty).add(unqualifiedqty);
						}
					}
					// The request line is locked and only checked; nothing is written back to it.
					SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) dao.findByPKWithLock(SaRetRequestDtl.class, "fetchdtlid", fetchdtlid);
					BigDecimal sareqGoodsqty = saRetRequestDtl.getGoodsqty();
					if (allrecqty.compareTo(sareqGoodsqty) > 0) {
						throw new EOTException("收货数量大于销退申请单的可收货数量");
					}
				}
			}
			// Deleted headers keep their flag; otherwise every line's lot expiry is compared with
			// the goods' near-expiry lead time.
			if (entity instanceof ReceiveDoc) {
				ReceiveDoc receiveDoc = (ReceiveDoc) entity;
				int dbStatus = receiveDoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_DELETE) {
					Long reid = receiveDoc.getReid();
					boolean recdocNearFlag = false;
					List<ReceiveDtl> redtlList = dao.findByProperty(ReceiveDtl.class, "reid", reid);
					for (int i = 0; i < redtlList.size(); i++) {
						ReceiveDtl recDtl = redtlList.get(i);
						Long goodsid = recDtl.getGoodsid();
						Long lotid = recDtl.getLotid();
						LotNumber lot = (LotNumber) dao.findByPK(LotNumber.class, "lotid", lotid);
						Date validdate = lot.getInvaliddate();
						Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
						Long validperiod = goods.getNearlydate();// 近效期提前量
						Long periodunit = goods.getNeadateunit();// 近效期提前量单位

						String vdate = DateHelper.LotdateToString(validdate);
						Date dates = null;
						// Only goods with both a lead time and a unit are tested. Unit 1 means
						// years, 2 months, anything else days, and the lead time is subtracted
						// from the expiry. Example: nearlydate 6 with unit 2 starts the window six
						// months before expiry.
						if (validperiod != null && periodunit != null) {
							// 有效期
							String str = validperiod.toString();
							Integer inte = Integer.valueOf(str);
							int validperiods = (0 - inte);
							String invalid = null;
							try {
								if (periodunit.equals(1l)) {// 年
									invalid = DateHelper.addYears(vdate, validperiods);
								} else if (periodunit.equals(2l)) {// 月
									invalid = DateHelper.addMonths(vdate, validperiods);
								} else {// 天
									invalid = DateHelper.addOnedays(vdate, validperiods);
								}
								dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
							} catch (Exception e) {
								if (e instanceof EOTException) {
									throw e;
								} else {
									e.printStackTrace();
								}
							}
							Date nowDate = getServerDate();
							// A line is near expiry when today is past the window start and at
							// least one whole day remains. The millisecond gap is divided by a day
							// and truncated, so 30.5 days left gives 30 and sets the flag, while
							// under one day left or an expired lot gives 0 or less and does not.
							if (nowDate.compareTo(dates) == 1) {
								Long nowtimes = nowDate.getTime();
								Long remintimes = validdate.getTime();
								int days = (int) ((Double.valueOf(remintimes - nowtimes)) / (1000 * 60 * 60 * 24));
								if (days > 0) {
									recdocNearFlag = true;
								}
							}
						}
					}
					// One near-expiry line flags the whole document; otherwise the flag is cleared
					// to null, and the header is updated in both cases.
					if (recdocNearFlag) {
						receiveDoc.setNearflag(1l);
						dao.update(receiveDoc);
					} else {
						receiveDoc.setNearflag(null);
						dao.update(receiveDoc);
					}

				}
			}
		} catch (Exception e) {
			// Non-EOT exceptions are printed, and every exception is rethrown.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
			}
			throw e;
		}
	}

	/**
	 * 保存批号信息
	 * 
	 * @param lotNumber
	 */
	public void saveLotNumber(LotNumber lotNumber) {
		// Only a lot that already has an id is handled; both dates are required and ordered, then
		// it is saved and updated again with the server date and the current employee.
		if (lotNumber != null && lotNumber.getLotid() != null) {
			Date proddate = lotNumber.getProddate();
			Date invaliddate = lotNumber.getInvaliddate();
			if (proddate == null || invaliddate == null) {
				throw new EOTException("生产日期、有效期不能为空！");
			} else if (proddate.compareTo(invaliddate) > 0) {
				throw new EOTException("生产日期不能大于有效期！");
			}
			getDao().save(lotNumber);
			lotNumber.setCredate(dao.getServerSysDate());
			lotNumber.setInputmanid(getErpServerUser().getEmployeeId());
			getDao().update(lotNumber);
		}
	}

	/**
	 * 查库位
	 * 
	 * @param storerid
	 * @param entryid
	 * @return
	 * @throws Exception
	 */
	public Storage findStrorage(Long storerid, Long entryid) throws Exception {
		// Returns the first storage row the DAO finds for the storer and entry, or null when there
		// is none.
		try {
			List<Storage> list = ((ReceiveDocDao) dao).findStrorage(storerid, entryid);
			if (list == null || list.size() < 1) {
				return null;
			} else {
				Storage storage = list.get(0);
				return storage;
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 确定收货完成
	 * 
	 * @param entity
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public Map receiveFinish(EOTEntity entity, Map params) throws Exception {
		// Entity-and-map wrapper: the map comes back unchanged and the caller sees the outcome
		// only through the document and any exception.
		ReceiveDoc receiveDoc = (ReceiveDoc) entity;
		receiveFinish(receiveDoc);
		return params;
	}

	/**
	 * Confirms the receipt and then writes the entries that genRecr makes for rejected lines. When
	 * the storer is set to auto-inspect, it goes on to confirm the generated CheckDocs, all in the
	 * same transaction.
	 */
	public ReceiveDoc receiveFinish(ReceiveDoc receiveDoc) throws Exception {
		// 是否自动验收
		Long storerid = receiveDoc.getStorerid();
		// A missing storer, or a storer whose flag is null, means no auto inspection (flag 0).
		Long reautochechflag = 0l;
		Long companyid = receiveDoc.getCompanyid();
		Long entryid = receiveDoc.getEntryid();
		if (storerid != null) {
			Storer storer = (Storer) getDao().findByPK(Storer.class, "storerid", storerid);
			reautochechflag = storer.getReautochechflag();
		}
		reautochechflag = (reautochechflag == null) ? 0l : reautochechflag;
		// confirm reloads the header from the database and persists that copy; the status set on
		// the next line changes only the object handed back to the caller.
		confirm(receiveDoc, reautochechflag);
		// 修改收货单的状态
		receiveDoc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_2_CONFIRMED);
		List<ReceiveDtl> dtls = getDao().findByProperty(ReceiveDtl.class, "reid", receiveDoc.getReid());
		for (int i = 0; i < dtls.size(); i++) {
			ReceiveDtl recdtl = dtls.get(i);
			BigDecimal unrefuseqty = recdtl.getUnrefuseqty();
			// && binds before ||, so a line qualifies when unrefuseqty is above zero, or whenever
			// goodsstatusid is -2; in the second case unrefuseqty may be null.
			if (unrefuseqty != null && unrefuseqty.compareTo(BigDecimal.ZERO) > 0 || recdtl.getGoodsstatusid().equals(-2l)) {

				try {
					Long goodsid = recdtl.getGoodsid();
					Long lotid = recdtl.getLotid();
					Long empid = getErpServerUser().getEmployeeId();
					Long sourceid = recdtl.getRedtlid();

					// The line id is the source id; backReceive later deletes gsp_medicine_reject
					// rows whose sourceid is this redtlid.
					genRecr(goodsid, unrefuseqty, lotid, companyid, empid, sourceid, entryid);

				} catch (Exception e) {
					if (e instanceof EOTException) {
						throw e;
					} else {
						// Anything other than an EOTException is replaced by a fixed message, so
						// the original cause is not reported.
						throw new EOTException("生成拒收单失败！");
					}
				}

			}

		}
		// EOTException is thrown without a throws clause elsewhere, so it is unchecked, and under
		// @Transactional throwing it rolls back the confirmation done above as well.
		if (reautochechflag.equals(1l)) {// 自动验收
			try {
				Long reautochechMan = getErpServerUser().getEmployeeId();
				// 验收完成
				re2rg(receiveDoc, reautochechMan);
				receiveDoc.setEot_message("确定成功,自动验收完成");
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("自动验收完成时失败:" + e.getMessage());
				throw new EOTException("自动验收完成失败");
			}

		}
		return receiveDoc;
	}

	/**
	 * Same as receiveFinish but always auto-inspects and does not generate the rejected-line
	 * entries.
	 */
	public ReceiveDoc autoReceiveAndCheck(ReceiveDoc receiveDoc) throws Exception {

		Long storerid = receiveDoc.getStorerid();

		Long reautochechflag = 1l;

		confirm(receiveDoc, reautochechflag);
		// 修改收货单的状态
		receiveDoc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_2_CONFIRMED);
		if (reautochechflag.equals(1l)) {// 自动验收
			try {
				// The inspector id comes from the subsystem parameter reautochechMan, defaulting
				// to "0"; a non-numeric value fails Long.valueOf and ends in the generic
				// auto-inspection error.
				String reautochechMan = getSubSysParam(getSubsystemid(), "reautochechMan") == null ? "0" : getSubSysParam(getSubsystemid(), "reautochechMan");
				Long reautochechMan1 = Long.valueOf(reautochechMan);
				// 验收完成
				re2rg(receiveDoc, reautochechMan1);
				receiveDoc.setEot_message("确定成功,自动验收完成");
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("自动验收完成时失败:" + e.getMessage());
				throw new EOTException("自动验收完成失败");
			}

		}
		return receiveDoc;
	}

	/**
	 * 自动验收完成
	 * 
	 * @param receiveDoc
	 * @param checkmanid
	 * @return
	 * @throws Exception
	 */
	List<CheckDoc> re2rg(ReceiveDoc receiveDoc, Long checkmanid) throws Exception {

		// Every CheckDoc carrying this receipt's reid is confirmed through CheckDocService in list
		// order; a receipt with none is an error.
		Long reid = receiveDoc.getReid();

		List<CheckDoc> checklist = dao.findByProperty(CheckDoc.class, "reid", reid);
		if (checklist != null && checklist.size() >= 1) {
			for (int r = 0; r < checklist.size(); r++) {
				CheckDoc checkDoc = checklist.get(r);
				Long rgid = checkDoc.getRgid();
				Long checkmainid2 = null;
				checkDocService.confirmImpl(checkDoc);
			}
		} else {
			throw new EOTException("自动验收完成时没有查到收总单ID为:" + reid + "对应的验收单，不能自动验收!");
		}
		return checklist;
	}

	public ReceiveDoc confirm(ReceiveDoc receiveDoc, Long reautochechflag) throws Exception {
		// Steps must stay in this order: lock the row, reread it, check status and lines,
		// validate, build the CheckDoc, mark confirmed, then update the contract lines.
		logger.error("xxxxxxxxxxx对采购单进行确认");
		Long reid = receiveDoc.getReid();
		// 加锁
		String sql = "select * from bms_st_re_doc where reid = " + reid + " for update";
		getDao().executeSelect(sql);
		// 查询出真实状态
		receiveDoc = (ReceiveDoc) dao.findByPK(ReceiveDoc.class, "reid", reid);
		if (receiveDoc == null)
			throw new EOTException("收货单" + reid + " 没有找到");
		Long usestatus = receiveDoc.getUsestatus();
		// 只要待收货状态才能确定收货完成
		if (!ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL.equals(usestatus))
			throw new EOTException("只可确定待收货状态的收货单");
		// 判断收货单是否有明细数据
		List<ReceiveDtl> dtls = getDao().findByProperty(ReceiveDtl.class, "reid", reid);
		// A header with no lines cannot be confirmed.
		if (dtls == null || dtls.size() == 0)
			throw new EOTException("收货单" + reid + " 没有找到细单数据");
		logger.error("细单信息细单信息细单信息细单信息细单信息:" + dtls.size());

		// A null flag is treated as 0.
		reautochechflag = reautochechflag == null ? 0 : reautochechflag;
		// 逐行检查细单数据是否满足条件
		// 1、如果该仓库是自动验收，那么批号信息必填(增加判断)
		// 2、如果是冷藏冷冻货品，但冷链信息未维护(增加判断)
		checkDtlData(dtls, reautochechflag);

		// 生成验收单
		gen_bms_st_rg_dtl(dtls, receiveDoc);

		// 修改收货单的状态
		receiveDoc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_2_CONFIRMED);

		getDao().update(receiveDoc);

		// 更新采购单的状态
		updateConAndFetch(dtls, "confirm");// 更新采购单的状态
		return receiveDoc;
	}

	private void updateConAndFetch(List<ReceiveDtl> dtls, String type) throws Exception {
		// Only lines with a positive sucondtlid, that is purchase receipts, touch contract lines.
		for (ReceiveDtl dtl : dtls) {
			if (dtl.getSucondtlid() != null && dtl.getSucondtlid() > 0) {
				String sql = "update bms_su_con_dtl a set a.usestatus =:usestatus where a.sucondtlid =:sucondtlid ";
				Map params = new HashMap<>();
				params.put("sucondtlid", dtl.getSucondtlid());
				// Each qualifying line also gets a BusiStatusQuery history row with the same codes
				// for confirm and unconfirm; only the memo differs. Two receipt lines on one
				// contract line give two rows and two updates.
				if ("confirm".equals(type)) {
					params.put("usestatus", PubConstant.suConUsestatus.RECEIVEFINISH);

					BusiStatusQuery query = new BusiStatusQuery();
					query.setBusitype(1L);
					query.setBusitstatus(2L);
					query.setCredate(getServerDate());
					query.setDocid(dtl.getSucondtlid());
					query.setMemo("收货完成");
					query.setIserpdata(1L);
					query.setSourceid(dtl.getReid());
					query.setSourceidtype(2L);
					dao.save(query);
				}
				// 回退收货完成的情况,更新采购订单状态
				if ("unconfirm".equals(type)) {
					params.put("usestatus", PubConstant.suConUsestatus.SIGN);
					BusiStatusQuery query = new BusiStatusQuery();
					query.setBusitype(1l);
					query.setBusitstatus(2l);
					query.setCredate(getServerDate());
					query.setDocid(dtl.getSucondtlid());
					query.setMemo("回退收货完成");
					query.setIserpdata(1l);
					query.setSourceid(dtl.getReid());
					query.setSourceidtype(2l);
					dao.save(query);
				}
				// 执行更新
				getDao().executeUpdate(sql, params);
			}
		}
	}

	/**
	 * 复制到验收单明细
	 * 
	 * @param goOnDtls
	 * @param receiveDoc
	 * @throws Exception
	 */
	private void gen_bms_st_rg_dtl(List<ReceiveDtl> goOnDtls, ReceiveDoc receiveDoc) throws Exception {
		// 生成验收单总单信息
		CheckDoc checkDoc = genCheckDoc(receiveDoc);
		// 复制细单
		for (ReceiveDtl dtl : goOnDtls) {
			// One CheckDoc per receipt and one check line per receipt line, in list order.
			genCheckDtl(dtl, checkDoc);
		}
	}

	///////////////// 检查细单数据 /////////////////////////////
	private void checkDtlData(List<ReceiveDtl> dtls, Long reautochechflag) throws Exception {

		// Checks every line and throws on the first failure, so nothing is generated unless all
		// lines pass.
		logger.error("进入检查细单数据进入检查细单数据：" + dtls.size());
		// 逐行检查
		for (int i = 0; i < dtls.size(); i++) {
			ReceiveDtl receiveDtl = dtls.get(i);
			Long goodsid = (Long) receiveDtl.getGoodsid();
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);

			logger.error("货品货品货品货品货品货品货品货品货品货品货品:" + goods.getGoodsid());

			Long reid = (Long) receiveDtl.getReid();

			// The header is reread for each line; all lines share the same reid, so every line
			// sees the same memo and entryid.
			ReceiveDoc receiveDoc = (ReceiveDoc) dao.findByPK(ReceiveDoc.class, "reid", reid);
			Long entryid = receiveDoc.getEntryid();
			// Cold-chain and unqualified-memo checks run only when the header memo is set and does
			// not start with the price-adjustment prefix, and the line's goodsstatusid is neither
			// -2 nor 2.
			if (!ObjectHelper.isNULL(receiveDoc.getMemo()) && !receiveDoc.getMemo().startsWith("由调价单总单ID") && !receiveDtl.getGoodsstatusid().equals(-2l) && !receiveDtl.getGoodsstatusid().equals(2l)) {
				// 如果货品要求是冷藏冷冻场下运输方式、到货时间、到货温度是否填写
				Long storagecondition = goods.getStoragecondition();
				storagecondition = (storagecondition == null ? 0l : storagecondition);
				if (GoodsConstant.STORAGECONDITION_REFRIGERATE.equals(storagecondition)) {

					// Refrigerated goods need transport method, start time, arrival time and
					// arrival temperature, and the last three must not be empty strings.
					if (receiveDtl.getTransmethod() == null || receiveDtl.getStarttransdate() == null || receiveDtl.getArrivedate() == null || receiveDtl.getArrivetemp() == null
							|| "".equals(receiveDtl.getStarttransdate()) || "".equals(receiveDtl.getArrivedate()) || "".equals(receiveDtl.getArrivetemp())) {
						throw new EOTException("收货细单(" + receiveDtl.getRedtlid() + ")为冷藏冷冻货品，但是未维护运输方式、时间、温度等信息项");
					}
				}

				BigDecimal unqualifiedqty = receiveDtl.getUnqualifiedqty();
				BigDecimal unintrustqty = receiveDtl.getUnintrustqty();
				BigDecimal unrefuseqty = receiveDtl.getUnrefuseqty();
				// Any unqualified, unintrusted or refused quantity above zero makes the
				// unqualified-matters memo mandatory.
				if ((unqualifiedqty != null && unqualifiedqty.compareTo(BigDecimal.ZERO) > 0) || (unintrustqty != null && unintrustqty.compareTo(BigDecimal.ZERO) > 0) || (unrefuseqty != null && unrefuseqty.compareTo(BigDecimal.ZERO) > 0)) {
					if (receiveDtl.getUnqualtfiedmemo() == null || receiveDtl.getUnqualtfiedmemo().equals("")) {
						throw new EOTException("收货细单(" + receiveDtl.getRedtlid() + ")有不合格品，不合格事项必填");
					}
				}
			}
			

			if (reautochechflag.equals("1") && receiveDtl.getLotid() == null) {
				throw new EOTException("当前仓库为收货自动验收,收货细单(" + receiveDtl.getRedtlid() + ")上批号ID不能为空");
			}

			// 拦截GSP证照
			Long lotid = (Long) receiveDtl.getLotid();
			// The licence check runs for every line, whatever the memo or goods status.
			checkGoodsLicense4Wms(entryid, goodsid, lotid);
		}
	}

	public void checkGoodsLicense4Wms(Long entryid, Long goodsid, Long lotid) throws Exception {
		// 品生产批件检查
		String subSysParam = getSubSysParam(entryid, "启用生产批件检查");
		// Runs only when the entry's subsystem parameter for production-licence checking is
		// exactly "1".
		if (subSysParam != null && subSysParam.equals("1")) {
			// 判断货品是否维护了许可证
			Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
			String sql = "select trunc(lot.proddate) proddate  from  bms_lot_def  lot where lot.lotid=:lotid  ";
			Map lotMap = new HashMap();
			lotMap.put("lotid", lotid);
			List lotlist = dao.executeSelect(sql, lotMap);
			// A missing lot row raises an EOTException. When the system type is "2" the check ends
			// here.
			if (lotlist != null && lotlist.size() >= 1) {
				if ("2".equals(EOTCacheOnServer.systemType)) {// 系统类型为2时不检查生产批件
					return;
				}
				Map dateMap = (Map) lotlist.get(0);
				Date proddate = (Date) dateMap.get("proddate");
				// 检查是否维护证照以及时效
				sql = "select a.licensetypeid ,trunc(a.validenddate) as validenddate from gsp_goods_license a,\n" + " gsp_license_type b     where  a.goodsid=:goodsid\n" + " and a.licensetypeid=b.licensetypeid\n"
						+ " and a.licensetypeid in(65,58)\n" + " and a.validondate<=:proddate\n" + " and a.validenddate>=:proddate\n" + " and a.usestatus=1 and(a.entryid =:entryid or nvl(b.entryflag,0)=0)";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				params.put("proddate", proddate);
				List<Map> normallist = getDao().executeSelect(sql, params);
				// 无【药品生产批件/进口药品批件】，查看是否存在在用
				if (normallist == null || normallist.size() <= 0) {
					// No covering licence, so all licences of those types for the goods and entry
					// are loaded, whatever their status or dates, to explain the refusal.
					sql = "select a.licensetypeid ,a.usestatus, trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_goods_license a,\n" + " gsp_license_type b  where\n"
							+ "  a.licensetypeid=b.licensetypeid\n" + " and a.goodsid=:goodsid\n" + " and(a.entryid =:entryid or nvl(b.entryflag,0)=0)\n" + " and a.licensetypeid in(65,58)\n";
					Map maps = new HashMap();
					maps.put("goodsid", goodsid);
					maps.put("entryid", entryid);
					List<Map> exlist = getDao().executeSelect(sql, maps);
					if (exlist == null || exlist.size() < 1) {// 没维护或未启用
						throw new EOTException("独立单元：" + entry.getEntryname() + "货品：" + goods.getGoodsname() + "，没有维护或未启用【药品生产批件/进口药品批件】证照，不能收货，请检查！");
					} else {// 有证照不对等情况
						// The first row that is not started, or whose window starts after or ends
						// before the production date, stops the receipt with its own message.
						for (int i = 0; i < exlist.size(); i++) {
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
							Date validondate = sdf.parse(getMapValueToString(exlist.get(i), "validondate"));
							Date validenddate = sdf.parse(getMapValueToString(exlist.get(i), "validenddate"));
							Long usestatus = Long.valueOf(getMapValueToString(exlist.get(i), "usestatus"));
							if (usestatus == null || usestatus != GSPLicense.USESTATUS_STARTED) {
								throw new EOTException("货品证照：【药品生产批件/进口药品批件】 不是启用状态！不能进行收货！\n");
							}
							if (DateHelper.compare_date(proddate, validondate) < 0) {
								throw new EOTException("货品证照：【药品生产批件/进口药品批件】生效日期大于生产日期，未生效！不能进行收货！\n");
							}
							if (DateHelper.compare_date(proddate, validenddate) > 0) {
								throw new EOTException("货品证照：【药品生产批件/进口药品批件】已经失效！不能进行收货！\n");
							}
						}
					}
				}

			} else {
				throw new EOTException("");
			}
		}

	};

	public LicenseCheckResult newcheckLincense(Long companyid, Long entryid, Long businessType, Long companyType) throws Exception {
		// entryid is passed before companyid, the reverse of this method's own parameter order.
		LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid, companyid, businessType, companyType);
		return checkResult;

	}

	/**
	 * 回退
	 * 
	 * @param receiveDoc
	 */
	public ReceiveDoc backReceive(ReceiveDoc receiveDoc) {
		// 查询出最新的状态
		Long reid = receiveDoc.getReid();
		// The header is reread with a lock so a concurrent confirm or rollback sees the current
		// state.
		receiveDoc = (ReceiveDoc) getDao().findByPKWithLock(ReceiveDoc.class, "reid", reid);
		// 判断是否能回退
		if (receiveDoc == null) {
			throw new EOTException("ID为" + reid + "的收货单没有找到！");
		}
		// Only confirmed receipts can be rolled back.
		if (!ReceiveDocConstant.USESTATUS_LEVEL_2_CONFIRMED.equals(receiveDoc.getUsestatus())) {
			throw new EOTException("只可回退收货完成状态的收货单");
		}

		// Runs first: it throws unless the CheckDoc is still waiting for inspection, so a rollback
		// cannot remove an inspected document.
		deleteRg(reid);

		// GSP_medicine_reject
		List<ReceiveDtl> dtls = getDao().findByProperty(ReceiveDtl.class, "reid", reid);
		for (int i = 0; i < dtls.size(); i++) {
			ReceiveDtl recdtl = dtls.get(i);
			try {
				Long sourceid = recdtl.getRedtlid();
				// sourcetable 0 and the line id select the reject rows written for this receipt's
				// lines; a failed delete is printed and ignored.
				String sql = "delete from gsp_medicine_reject where sourcetable = 0 and sourceid =:sourceid";
				Map params = new HashMap();
				params.put("sourceid", sourceid);
				// 执行删除
				getDao().executeDelete(sql, params);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 3.修改收货单的状态
		receiveDoc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		// Workflow fields are cleared along with the return to normal status, so the receipt can
		// be confirmed again from scratch.
		receiveDoc.setWf_status(null);
		receiveDoc.setProcessInstanceId(null);
		
		getDao().update(receiveDoc);
		// 更新采购单的状态
		try {
			// Moves contract lines back to the signed status; any failure becomes one generic
			// error.
			updateConAndFetch(dtls, "unconfirm");// 更新采购单的状态
			return receiveDoc;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("更新对应采购订单信息失败！");
		}

	}

	/**
	 * 删除验收单信息(连表)
	 * 
	 * @param reid
	 */
	private void deleteRg(Long reid) {

		// The inspection documents are read with a row lock; an empty result and a failing query
		// both give the same error.
		String hql = "from CheckDoc as checkdoc where checkdoc.reid=:reid";
		Map params = new HashMap();
		params.put("reid", reid);
		List<CheckDoc> list = new ArrayList<CheckDoc>();
		try {
			list = getDao().executeHqlSelectWithLock(hql, params, "checkdoc");
			if (list.size() == 0) {
				throw new EOTException("查询对应的验收单失败");
			}
		} catch (Exception e1) {
			throw new EOTException("查询对应的验收单失败");
		}

		// Only the first CheckDoc's status is checked, and only its rgid is deleted.
		CheckDoc checkDoc = list.get(0);
		Long rgUsestatus = checkDoc.getUsestatus();
		Long rgid = checkDoc.getRgid();
		// 验收单状态判断
		if (!CheckDocConstant.USESTATUS_LEVEL_1_PADDING.equals(rgUsestatus)) {
			throw new EOTException("验收单(" + rgid + ")，已验收完成，请回退至待验收状态再进行该操作");
		}
		// 删除验收单
		try {
			// 删除细单
			String sql = "delete from bms_st_rg_dtl a where a.rgid =:rgid";
			params = new HashMap();
			params.put("rgid", rgid);
			getDao().excuteDelete(sql, params);
			// 删除主单
			sql = "delete from bms_st_rg_doc a where a.rgid =:rgid ";
			getDao().excuteDelete(sql, params);
		} catch (Exception e) {
			throw new EOTException("删除验收单失败！");
		}

	}

	/**
	 * 查询货品具体信息
	 * 
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	public List findgoodsDetail(Long goodsid) throws Exception {
		// Returns every GoodsDetail row for the goods, unfiltered.
		List list = dao.findByProperty(GoodsDetail.class, "goodsid", goodsid);
		return list;
	}

	public Storer getStore() throws Exception {
		Storer storer = new Storer();
		EOTMap map = new EOTMap();
		// The query has no filter or ORDER BY, so the storer returned is whichever row the
		// database lists first; an empty table makes get(0) throw.
		String sql = "select storerid from pub_storer ";
		List<EOTMap> list = dao.executeSelect(sql, map);
		EOTMap firstmap = list.get(0);
		Long storerid = firstmap.getLong("storerid");
		storer = (Storer) dao.findByPK(Storer.class, "storerid", storerid);
		return storer;
	}
}
