/*
 * Confirms a temporary purchase order. It reloads the header by id, takes the detail lines through
 * the DAO's locking finder, and for each non-void line checks storage account, price ceiling, lot
 * and goods status, then creates or retags a batch. It also repoints matching receiving I/O
 * records, generates temporary certificate entries, adds to the matching agreement line and queues
 * a settlement row. Only after every line succeeds is the header marked confirmed and quality-file
 * detail rows added. All database work goes through the injected dao, which must be a SuConfirmDao
 * because confirm casts it.
 */
package com.meldavan.scm.su.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.price.service.CheckPriceService;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.su.dao.SuConfirmDao;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.math.BigDecimal;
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
 * 采购单确认Service.
 */
@Service("suConfirmService")
@Transactional
public class SuConfirmService extends SuService {

	Logger logger = Logger.getLogger(SuConfirmService.class);
	/**
	 * Set only through setDao; confirm casts it to SuConfirmDao for findSuProtocalDtlLock, so any
	 * other EOTDao breaks confirm.
	 */
	private EOTDao dao;
	
	@Autowired
	@Qualifier("checkPriceService")
	private CheckPriceService checkPriceService;

	/**
	 * Inherited helpers that call getDao() see the same DAO that was injected here.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suConfirmDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 确定采购单.
	 * 首单确认日期（采购单细单确认后更新对应商品的地点商品表的首单日期）
	 * 
	 * @throws Exception
	 */
	public void confirm(SuDoc sudoc, Long autokeep,String placepointflag,boolean checkPrice) throws Exception {
	    Long sutypeid = null;//采购类型
	    Long companyid = null;// 供应商，
	    Date credate = null;//日期
		try {
			// A null order is ignored silently instead of raising an error.
			if (sudoc == null)
				return;

			Employee erpServerUser = getErpServerUser();
			// When no server user is available, an Employee with id 0 stands in as the creator
			// passed to createBatch.
			if (erpServerUser == null)
			    erpServerUser = new Employee(0l);

			Long sudocid = sudoc.getSudocid();
			// Only the id of the passed object is used; every other field is re-read from the
			// database.
			sudoc = (SuDoc) getDao().findByPK(SuDoc.class, "sudocid", sudocid);

			if (sudoc == null || sudoc.getSudocid() < 0) {
				throw new EOTException("总单ID为" + sudocid + "的采购单没有找到！");
			}

			Long usestatus = sudoc.getUsestatus();
			// A null status becomes 0 before the comparison, so it passes only if TEMPORARY equals
			// 0.
			usestatus = (usestatus == null) ? 0 : usestatus.longValue();
			if (!usestatus.equals(SuDocUsestatus.TEMPORARY)) {
				throw new EOTException("总单ID为" + sudocid + "的采购单不是临时状态，不能确定！");
			}

			// 采购类型
			sutypeid = sudoc.getSutypeid();
			// 首单更新日期
			credate = sudoc.getCredate();
            // 供应商ID
            companyid = sudoc.getSupplyid();
			
			Long entryid = sudoc.getEntryid();
			// A missing or empty line list aborts the whole confirmation.
			List<SuDtl> suDtls = dao.findByPropertyWithLock(SuDtl.class, "sudocid", sudocid);
			if (suDtls == null || suDtls.size() <= 0) {
				throw new EOTException("总单ID为" + sudocid + "的采购细单没有找到！");
			}

			for (int j = 0; j < suDtls.size(); j++) {
				SuDtl suDtl = suDtls.get(j);
			    Long invalidflag = suDtl.getInvalidflag();
			    Long supplyerid = suDtl.getSupplyerid();
			    Long sudocdtlid = suDtl.getSudocdtlid();
			    
	            Long goodsid = suDtl.getGoodsid();
	            BigDecimal unitPrice = suDtl.getUnitprice();

				// Lines flagged 1 get no checks, certificates, agreement update or settlement row
				// at all.
				if (invalidflag != null && invalidflag.equals(1l)) {
					continue;
				}

				// 采购进货
				if (sutypeid != null && sutypeid.equals(1l)) {
					// 保管账
					Long storageid = suDtl.getStorageid();
					if (storageid == null || storageid < 0) {
						throw new EOTException("ID为" + sudocdtlid + "的采购细单没有选择保管账，不能确定！");
					}
					
					if (checkPrice) {
						if (!checkPriceService.checkSu(goodsid, unitPrice, entryid)) {
							throw new EOTException("细单价格高于采购最高限价");
						}
					}
					
					// 判断保管账是否批号启用
					Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
					// A null lot flag counts as 0, so a lot id is demanded only when the storage
					// account explicitly has flag 1.
					Long lotflag = storage.getLotflag();
					lotflag = (lotflag == null) ? 0l : lotflag.longValue();
					if (lotflag.equals(1l)) {
						Long lotid = suDtl.getLotid();
						if (lotid == null || lotid < 0) {
							throw new EOTException("ID为" + sudocdtlid + "的采购细单没有设置批号信息，不能确定！");
						}
					}

					// 货品状态
					Long goodsstatusid = suDtl.getGoodsstatusid();
					if (goodsstatusid == null) {
						throw new EOTException("ID为" + sudocdtlid + "的采购细单没有设置货品状态，不能确定！");
					}

					// 生成批号，批号启用时创建批号，不启用时生成空的批号
					Long batchflag = storage.getBatchflag();
					batchflag = (batchflag == null) ? 0l : batchflag.longValue();

					BatchNumber batchNumber = null;
					Long batchid = suDtl.getBatchid();
					// A null or negative batch id means no batch yet. The source code is 1, or 8
					// when placepointflag is "1". A real batch carrying the three prices is
					// created only when the storage's batch flag is 1; otherwise the line gets a
					// BatchNumber built with 0.
					if (batchid == null || batchid < 0) {
						Long comefrom = 1l;
						if ("1".equals(placepointflag)) {
							comefrom = 8l;
						}
						if (batchflag.equals(1l)) {
							
							BigDecimal baseprice = suDtl.getBaseprice();
							BigDecimal taxesunitprice = suDtl.getTaxesunitprice();
							BigDecimal privateunitprice1 = suDtl.getPrivateunitprice1();

							Map map = new HashMap();
							map.put("baseprice", baseprice);
							map.put("taxesunitprice", taxesunitprice);
							map.put("privateunitprice1", privateunitprice1);
							
							batchNumber = createBatch(erpServerUser, comefrom, sudocdtlid, companyid, supplyerid, map, null);

						} else {
							batchNumber = new BatchNumber(0L);
						}

						suDtl.setBatchNumber(batchNumber);
						suDtl.setBatchid(batchNumber.getBatchid());
						update(suDtl);

					} else {
						// An existing batch is kept but retagged with this line as its source and
						// createfrom 1.
						batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
						batchNumber.setSourceid(sudocdtlid);
						batchNumber.setCreatefrom(1l);
						update(batchNumber);
					}

					// Only the first receiving detail of type 1 that targets this line is used.
					// I/O records sourced from it under comefrom 27 are rewritten to comefrom 1
					// with this line as their source.
					String sql = "select b.rgdtlid from bms_st_rg_doc a,bms_st_rg_dtl b\n"
							+ " where a.rgid=b.rgid and a.rgtype=:rgtype and b.targetsourceid=:targetsourceid";
					Map params = new HashMap();
					params.put("rgtype", 1l);
					params.put("targetsourceid", sudocdtlid);
					List<Map> list = getDao().executeSelect(sql, params);
					if (list != null && list.size() > 0) {
						EOTMap checkDtl = (EOTMap) list.get(0);
						if (checkDtl != null) {
							Long rgdtlid = checkDtl.getLong("rgdtlid");
							sql = "update bms_st_io_doc set comefrom = 1, sourceid = " + sudocdtlid
									+ ",sourcetable = 1 where comefrom = 27 and sourceid =" + rgdtlid;
							dao.executeUpdate(sql);
						}
					}

					if (gspStarted()) {
						updateFirstSuDate(entryid, goodsid, credate);
					}
				}

				// Each certificate call draws its own id from the sequence, so every line consumes
				// three transaction ids.
				Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");// 交易明细ID
				gencerttmp(sudocdtlid, "BMS_SU_DTL", 1l, 1l, transactionid);
				transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");// 交易明细ID
				gencerttmp(sudocdtlid, "BMS_SU_DTL", 1l, 5l, transactionid);
				transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");// 交易明细ID
				gencertFeetmp(sudocdtlid, "BMS_SU_DTL", null, null, transactionid);
				gencertFinFeetmp(sudocdtlid, "BMS_SU_DTL", 101l);
				gencertFinFeetmp(sudocdtlid, "BMS_SU_DTL", 102l);

				if (sutypeid != null && sutypeid.equals(1l)) {
					Long employeeId = sudoc.getInputmanid();
					if (!ObjectHelper.isNULL(erpServerUser))
						employeeId = erpServerUser.getEmployeeId();

					// Open out-of-stock records for this goods and entry, those with procflag null
					// or 0, are closed and stamped with the handling employee and the database
					// time.
					String sql = new StringBuilder()
							.append("UPDATE bms_gm_oosrec a SET a.procflag=").append(1)
							.append(",")
							.append(" a.usestatus=").append(1)
							.append(",a.procmanid=").append(employeeId)
							.append(",a.procdate=SYSDATE")
							.append(" WHERE a.goodsid=").append(goodsid)
							.append(" AND nvl(a.procflag,0)=").append(0)
							.append(" AND entryid=").append(entryid)
							.toString();
					dao.executeUpdate(sql);
				}

				BigDecimal goodsqty = suDtl.getGoodsqty();
				BigDecimal total_line = suDtl.getTotal_line();
				// Only the first agreement line found for entry, supplier, order date and goods is
				// updated. Null totals start from zero, so an accgoodsqty of null plus a goodsqty
				// of 10 stores 10.
				List<SuProtocalDtl> suProtocalDtls = ((SuConfirmDao) dao).findSuProtocalDtlLock(entryid, companyid,
						credate, goodsid);
				if (suProtocalDtls != null && suProtocalDtls.size() > 0) {
					SuProtocalDtl suProtocalDtl = suProtocalDtls.get(0);

					BigDecimal accgoodsqty = suProtocalDtl.getAccgoodsqty();
					accgoodsqty = (accgoodsqty == null) ? BigDecimal.ZERO : accgoodsqty;

					BigDecimal accmoney = suProtocalDtl.getAccmoney();
					accmoney = (accmoney == null) ? BigDecimal.ZERO : accmoney;

					suProtocalDtl.setAccgoodsqty(accgoodsqty.add(goodsqty));
					suProtocalDtl.setAccmoney(accmoney.add(total_line));
					update(suProtocalDtl);
				}

				// At this point invalidflag cannot be 1. A value such as 2 still fails the zero
				// test below, so no settlement row is queued for it.
				invalidflag = (invalidflag == null) ? 0l : invalidflag.longValue();
				Long settleflag = suDtl.getSettleflag();
				settleflag = (settleflag == null) ? 0l : settleflag.longValue();
				// 未结算并且未作废时才生成采购单结算表BMS_SU_DTL_TMP
				if (settleflag.equals(0L) && invalidflag.equals(0L)) {
					SuDtlTmp suDtlTmp = new SuDtlTmp();
					suDtlTmp.setEotstatus(0l);// 未结算默认为0
					suDtlTmp.setSudocdtlid(sudocdtlid);
					getDao().save(suDtlTmp);
				}
			}

			// The header becomes status 1 only after every line has been processed. The confirmer
			// is the input person, not the server user.
			sudoc.setUsestatus(1l);
			sudoc.setConfirmmanid(sudoc.getInputmanid());
			sudoc.setConfirmdate(dao.getServerSysDate());
			update(sudoc);

			// Runs after the header update and re-reads all lines, including voided ones.
			checkQualityFile(sudoc);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public void genGSPSuRecord(SuDoc sudoc, List suDtls, Employee erpServerUser, Long comefrom) throws Exception {
	}

	public void checkQualityFile(SuDoc sudoc) throws Exception {
	    List list = getDao().findByProperty(SuDtl.class, "sudocid", sudoc.getSudocid());
	    if (null != list && list.size() > 0) {
	        for (int i = 0; i < list.size(); i++) {
	            SuDtl sudtl = (SuDtl) list.get(i);
	            // The not-exists subquery does not refer to t, so any file detail already sourced
	            // from this line suppresses the insert. This keeps a rerun from adding duplicates.
	            String sql = "select t.filedocid from gsp_quality_file_doc t  where t.goodsid =  " + sudtl.getGoods().getGoodsid() + " and not exists(select k.filedocid from gsp_quality_file_dtl k where k.sourceid = " + sudtl.getSudocdtlid() + ")";
	            List<Map> quaList = getDao().executeSelect(sql);
	            if (null != quaList && quaList.size() > 0) {

	                Object mapValue = getMapValue(quaList.get(0), "filedocid");
	                // The value is turned into a string first, so numeric or string column types
	                // both parse.
	                Long filedocid = Long.parseLong(mapValue + "");

	                MedicQuaFileDtl medicQuaFileDtl = new MedicQuaFileDtl();
	                medicQuaFileDtl.setFiledocid(filedocid);
	                medicQuaFileDtl.setLotid(sudtl.getLotid());
	                medicQuaFileDtl.setSucredate(sudoc.getCredate());
	                medicQuaFileDtl.setSuqty(sudtl.getGoodsqty());
	                medicQuaFileDtl.setSourceid(sudtl.getSudocdtlid());
	                getDao().save(medicQuaFileDtl);
	            }
	        }
	    }
	}

}
