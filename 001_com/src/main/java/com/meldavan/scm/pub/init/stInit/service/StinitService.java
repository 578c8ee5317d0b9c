/*
 * Prepares and confirms initial stock records of type Stinit, which are stored in bms_st_io_init.
 * Before a save, beforeSaveEntity finds or creates the record's lot, derives costingprice from the
 * unit price and the goods' supply tax rate, and then hands over to PubService. confirm locks the
 * row, marks it confirmed, and stores a batch id when the storage uses batches. It then calls
 * genskinit unless the stock-account initial row already exists, and finally creates an inbound IO
 * record through genstin and posts it with keepin. The class-level @Transactional makes these
 * methods run inside a Spring transaction.
 */
package com.meldavan.scm.pub.init.stInit.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.database.domain.TableParams;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.io.domain.IORecord;

import ins.framework.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stinitService")
@Transactional
public class StinitService extends PubService {
	Logger logger = Logger.getLogger(StinitService.class);
	/**
	 * Injected through setDao with the stinitDao qualifier. Every lookup and write in this class
	 * goes through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stinitDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only Stinit entities get the lot and price handling; any other entity goes straight to the
	 * base save logic. A Stinit must carry a lot, and a missing goods validflag is treated as 0.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity eotEntity) throws Exception {

		if (eotEntity instanceof Stinit) {
			LotNumber lotNumber = ((Stinit) eotEntity).getLotNumber();
			if (lotNumber == null) {
				throw new EOTException("批号不能为空！");
			}
			String lotno = lotNumber.getLotno();

			Long goodsid = ((Stinit) eotEntity).getGoodsid();

			Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);

			Long validflag = goods.getValidflag();

			if (validflag == null) {
				validflag = 0l;
			}
			// When findLot gives a list, both dates are required and must be in order, whatever
			// the validflag. The list is then searched for a lot with the same production and
			// expiry days.
			List<LotNumber> lotList = this.findLot(lotno, goodsid);

			if (lotList != null) {
				Date proddate = lotNumber.getProddate();
				Date invaliddate = lotNumber.getInvaliddate();

				if (proddate == null || invaliddate == null) {
					throw new EOTException("生产日期、有效期不能为空！");
				}
				if (proddate.compareTo(invaliddate) > 0) {
					throw new EOTException("生产日期不能大于有效期！");
				}

				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

				// The key joins the two dates, each formatted as yyyy-MM-dd, with "-", and keys
				// are compared as strings. Two lots whose dates differ only in time of day
				// therefore match.
				String key = sf.format(proddate) + "-" + sf.format(invaliddate);
				boolean existlot = false;

				LotNumber ilotNumber = null;
				for (int i = 0; i < lotList.size(); i++) {
					ilotNumber = lotList.get(i);
					Date proddate2 = ilotNumber.getProddate();
					Date invaliddate2 = ilotNumber.getInvaliddate();

					String existkey = sf.format(proddate2) + "-" + sf.format(invaliddate2);
					if (key.equals(existkey)) {
						// On a match, the incoming lot takes the existing lotid and the saved
						// status, and the Stinit is pointed at that existing lot. No new lot row
						// is written.
						lotNumber.setLotid(ilotNumber.getLotid());
						lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						((Stinit) eotEntity).setLotNumber(lotNumber);
						((Stinit) eotEntity).setLotid(lotNumber.getLotid());
						existlot = true;
						break;
					}
				}

				// With no match, a copy of the incoming lot is stamped with the server user's
				// employee id and the server date, and that copy is saved.
				if (!existlot) {
					LotNumber newlot = new LotNumber();
					BeanUtils.copyProperties(newlot, lotNumber);

					newlot.setInputmanid(this.getErpServerUser().getEmployeeId());
					newlot.setCredate(this.getDao().getServerSysDate());
					this.getDao().save(newlot);

					((Stinit) eotEntity).setLotNumber(lotNumber);
					((Stinit) eotEntity).setLotid(lotNumber.getLotid());
				}

			} else {
				// In this branch the lot is bound to the goods. Only a lot without a lotid is
				// saved, and its date checks apply only when validflag is 1.
				lotNumber.setGoodsid(goodsid);
				if (lotNumber.getLotid() == null) {
					Date proddate = lotNumber.getProddate();
					if (validflag == 1) {
						Date invaliddate = lotNumber.getInvaliddate();
						if (proddate == null || invaliddate == null) {
							throw new EOTException("生产日期、有效期不能为空！");
						}
						if (proddate.compareTo(invaliddate) > 0) {
							throw new EOTException("生产日期不能大于有效期！");
						}
					}

					lotNumber.setInputmanid(this.getErpServerUser().getEmployeeId());
					lotNumber.setCredate(this.getDao().getServerSysDate());
					this.getDao().save(lotNumber);
				}

				lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				((Stinit) eotEntity).setLotNumber(lotNumber);
				((Stinit) eotEntity).setLotid(lotNumber.getLotid());
			}
			BigDecimal supplytaxrate = goods.getSupplytaxrate();
			BigDecimal unitprice = ((Stinit) eotEntity).getUnitprice();
			// costingprice = unitprice / (1 + supplytaxrate), rounded half-up to 6 decimals. For
			// example, a unitprice of 11.3 with a rate of 0.13 gives 11.3 / 1.13 = 10.000000.
			BigDecimal costingprice = unitprice.divide(supplytaxrate.add(BigDecimal.ONE), 6, BigDecimal.ROUND_HALF_UP);
			((Stinit) eotEntity).setCostingprice(costingprice);
		}

		// Called last, so the base save logic sees the updated lot and the computed price.
		super.beforeSaveEntity(eotEntity);
	}

	/**
	 * The select ... for update locks the row until the transaction ends. A second confirm of the
	 * same record therefore waits, then sees usestatus 1 and throws.
	 */
	public Stinit confirm(Employee employee, Stinit stinit) throws Exception {
		String sql = "select * from bms_st_io_init where initid = :initid for update";
		Map params = new HashMap();
		params.put("initid", stinit.getInitid());

		// The argument is replaced by the locked database row, so any unsaved field values the
		// caller set on it are discarded.
		stinit = (Stinit) selectForObject(sql, params, Stinit.class);

		Long usestatus = stinit.getUsestatus();
		if (usestatus != null && usestatus.equals(1l)) {
			throw new Exception("存在单据已经是正式状态，不能再次确定！");
		}

		stinit.setUsestatus(1l);

		this.getDao().update(stinit);

		// Reads the storage's batchflag, taking the first row of bms_st_def for that storageid.
		sql = "select batchflag from bms_st_def where storageid =:storageid";

		params.put("storageid", stinit.getStorageid());
		List<Map> executeSelect = this.getDao().executeSelect(sql, params);
		EOTMap map = (EOTMap) executeSelect.get(0);
		Long batchflag = map.getLong("batchflag");

		// batchid stays 0 unless batchflag is 1, so a storage without batches gets a batchid of 0
		// written to the record.
		Long batchid = 0l;
		if(batchflag !=null && batchflag.equals(1l)) {
			 BatchNumber createBatch = createBatch(employee, 0l, stinit.getInitid(), stinit.getSupplyid(), stinit.getSupplyerid(), new HashMap(), null);
			 batchid = createBatch.getBatchid();
		}

		// The batch id is written with direct SQL and never set on the in-memory stinit, so the
		// returned object keeps the batchid it was loaded with.
		sql = "update BMS_ST_IO_INIT set batchid=:batchid where initid=:initid";

		params.put("batchid", batchid);
		params.put("initid", stinit.getInitid());
		this.getDao().executeUpdate(sql, params);

		// The ledger row is skipped when skinitflag is already 1, because genskinit sets that flag
		// after its insert.
		Long skinitflag = stinit.getSkinitflag();
		if(skinitflag == null || !skinitflag.equals(1l)) {
			genskinit(stinit.getInitid(), employee.getEmployeeId());
		}

		// genstin returns the id of the generated IO record. That record is loaded by its primary
		// key and passed to keepin with the confirming employee.
		Long inoutid = genstin(0l, stinit.getInitid());
		IORecord iORecord = (IORecord) this.getDao().findByPK(IORecord.class, "inoutid", inoutid);
		keepin(iORecord, false, employee);


		return stinit;
	}


	/***
	 * 生成存货帐期初记录（bms_sk_init）
	 *
	 * @param initid
	 *            期初单id
	 * @param inputmanid
	 *            录入人id
	 * @throws Exception
	 */
	public void genskinit(Long initid, Long inputmanid) throws Exception {
		// The select excludes goods whose accflag is 5. For such goods no row comes back, so
		// nothing is inserted and skinitflag is left unchanged.
		try {
			String sql = " select t.*,(select a.entryid from pub_entry a, bms_st_def  b where a.entryid = b.entryid and b.storageid = t.storageid) as entryid from "
					+ " bms_st_io_init t " + "where t.initid=:initid "
					+ "and exists (select 1 from pub_goods b where b.goodsid=t.goodsid and b.accflag<>5)";
			Map params = new HashMap();
			params.put("initid", initid);
			List<Map> executeSelect = this.getDao().executeSelect(sql, params);
			if (executeSelect != null && executeSelect.size() > 0) {
				EOTMap db = (EOTMap) executeSelect.get(0);

				String storageid = db.getString("storageid");
				String stockid = "";

				// The storage must map to a stock account in bms_sk_to_st; otherwise an exception
				// naming the storageid is thrown.
				sql = " select stockid from bms_sk_to_st  where storageid=:storageid";
				params.put("storageid", storageid);
				List<Map> sktost = this.getDao().executeSelect(sql, params);
				if (sktost != null && sktost.size() > 0) {

					EOTMap map = (EOTMap) sktost.get(0);
					stockid = map.getString("stockid");
				} else {
					throw new Exception("保管帐id" + storageid + "没有定义存货帐。");
				}

				String goodsid = db.getString("goodsid");
				BigDecimal goodsqty = db.getBigDecimal("Goodsqty");
				BigDecimal costprice = db.getBigDecimal("costingprice");
				String inoutflag = "1";
				// A negative quantity marks the row as outgoing (inoutflag "0") and takes its cost
				// from bms_sk_costingprice_def_lst, or 0 if none is defined. For example, a
				// quantity of -5 with a defined cost of 8 gives money -40. Quantities of zero or
				// more keep the record's costingprice.
				if (goodsqty.compareTo(BigDecimal.ZERO) < 0) {
					inoutflag = "0";
					sql = "select costprice from bms_sk_costingprice_def_lst where goodsid = :goodsid and stockid = :stockid";
					params.put("goodsid", goodsid);
					params.put("stockid", stockid);


					List<Map> costingpriceDefLst = this.getDao().executeSelect(sql, params);
					if(costingpriceDefLst != null && costingpriceDefLst.size()>0) {
						EOTMap map = (EOTMap) costingpriceDefLst.get(0);
						costprice = map.getBigDecimal("costprice");
					}else {
						costprice = BigDecimal.ZERO;
					}
				} else {
					inoutflag = "1";
				}

				// The inserted row gets its id from bms_sk_init_seq and the database sysdate as
				// credate, with calcflag and creflag set to "1" and usestatus set to "0".
				TableParams tableParams = new TableParams("bms_sk_init");
				Long seqid = this.getSeqValue("bms_sk_init_seq");
				tableParams.addValue("seqid", seqid);
				tableParams.addValue("goodsid", goodsid);
				tableParams.addValue("batchid", db.getString("batchid"));
				tableParams.addValue("goodsqty", goodsqty);
				tableParams.addValue("costprice", costprice);
				tableParams.addValue("money", goodsqty.multiply(costprice));
				tableParams.addValue("stockid", stockid);
				tableParams.addValue("calcflag", "1");
				tableParams.addValue("storageid", storageid);
				tableParams.addValue("inoutflag", inoutflag);
				tableParams.addSysdateValue("credate");
				tableParams.addValue("inputmanid", inputmanid);
				tableParams.addValue("entryid", db.getLong("entryid"));
				tableParams.addValue("creflag", "1");
				tableParams.addValue("usestatus", "0");
				tableParams.addValue("initid", initid);
				this.getDao().executeInsert(tableParams);

				// Setting skinitflag to 1 is what lets confirm skip this method on a later call.
				sql = "update bms_st_io_init set skinitflag=1 where initid = " + initid;
				this.getDao().executeUpdate(sql);
			}
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so the caller still
			// sees the failure.
			e.printStackTrace();
			throw e;
		}
	}

}
