/*
 * Confirms a temporary sales-return document and then builds the records that follow from it.
 * selfConfirm locks and reloads the header, checks each detail line and assigns a batch where one
 * is missing, and marks the header confirmed. It then creates a stock-in entry for each detail.
 * Next it produces either a settlement or pending-settlement rows, creates voucher data,
 * optionally books the stock-in records, and finally calls the cost, fee and item steps. Every
 * step runs on the same locked header and detail list inside one Spring transaction, and any
 * failure surfaces as an exception.
 */
package com.meldavan.scm.sa.order.salesback.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.st.io.domain.IORecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesBackService")
@Transactional
public class SalesBackService extends PubService {
	Logger logger = Logger.getLogger(SalesBackService.class);

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	private EOTDao dao;

	@Autowired
	@Qualifier("salesBackDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * autokeep and autoSaProSet act as switches that only take effect when equal to 1; only the
	 * salesid of the passed document is read, and the returned object is the reloaded, confirmed
	 * header.
	 */
	@SuppressWarnings("unchecked")
	public SalesBack selfConfirm(SalesBack sabackDoc, Long autokeep, Long autoSaProSet) throws Exception {
		try {
			Employee employee =getErpServerUser();
			Long salesid = sabackDoc.getSalesid();
			
			// The lock holds the header row for the rest of the transaction, so two concurrent
			// confirmations cannot both pass the status check below.
			sabackDoc =  (SalesBack)this.getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
			if (sabackDoc == null) {
				throw new EOTException("ID为" + salesid + "的销退单没有找到！");
			}
			
			Long sa_mode = sabackDoc.getSa_mode();
			Long usestatus = sabackDoc.getUsestatus();
			// Only documents still in TMPED status are accepted, which stops the same document
			// from being confirmed twice.
			if (!usestatus.equals(PubConstant.salesBack.TMPED)) {
				throw new EOTException("ID为" + salesid + "的销退单不是临时状态，不能确定！");
			}
			
			String hql = "from SalesBackDtl as sabackdtl where sabackdtl.salesid =:salesid" ;
			Map params = new HashMap();
			params.put("salesid", salesid);
			List sabackdtllist = getDao().executeHqlSelect(hql,params);
			if (sabackdtllist == null || sabackdtllist.size() <= 0) {
				throw new EOTException("ID为" + salesid + "的销退细单没有找到！");
			}
			
			//设置生成入库单需要的参数
			BatchNumber batchNumber = null;
			Long customid =  sabackDoc.getCustomid();
			for (int j = 0; j < sabackdtllist.size(); j++) {
				SalesBackDtl sabackdtl = (SalesBackDtl)sabackdtllist.get(j);
				Long salesdtlid = sabackdtl.getSalesdtlid();
				
				Long storageid = sabackdtl.getStorageid();
				if (storageid == null) {
					throw new EOTException("ID为" + salesdtlid + "销退细单没有保管帐信息！");
				}
				Storage storage = (Storage)this.getDao().findByPK(Storage.class, "storageid", storageid);
				Long batchflag = storage.getBatchflag();
				Long batchid = sabackdtl.getBatchid();
				
				// A null or negative batch id counts as missing. Storage with batchflag 1 gets a
				// new batch from createBatch (type 2L). Any other storage gets the batch whose id
				// is 0.
				if (batchid == null || batchid < 0L) {
					if(batchflag.equals(1L)) {
						try{
						batchNumber = createBatch(employee, 2L, salesdtlid, customid, null, null, null);
						}catch(Exception e){
							throw new EOTException("生成新批次失败");
						}
					}
					else {		// 设置为默认批次
						batchNumber = (BatchNumber)this.getDao().findByPK(BatchNumber.class, "batchid", 0l);
					} 
					
					// The chosen batch is written back so that updateExamPrice and the later
					// StinInfo both see the final batch id.
					sabackdtl.setBatchid(batchNumber.getBatchid());
					this.getDao().update(sabackdtl);
				}
				
				updateExamPrice(salesdtlid,sabackdtl.getBatchid());	

				
				Long lotflag = storage.getLotflag();
				Long lotid = sabackdtl.getLotid();
				// A lot is required only when the storage's lotflag is 1.
				if (lotflag.equals(1L) && lotid == null) {
					throw new EOTException("ID为" + salesdtlid + "的销退细单没有维护批号信息，不能确定！");
				}
				Long goodsstatusid = sabackdtl.getGoodsstatusid();
				if (goodsstatusid == null || goodsstatusid < 0l) {
					throw new EOTException("ID为" + salesdtlid + "的销退细单没有货品状态信息，不能确定！");
				}
			}
			
			// The header status changes only after every detail has passed the checks above.
			sabackDoc.setUsestatus(PubConstant.salesBack.CONFIRMED);
			sabackDoc.setConfirmMan(employee);
			sabackDoc.setConfirmanid(employee.getEmployeeId());
			sabackDoc.setConfirmdate(this.getDao().getServerSysDate());
			
			this.getDao().update(sabackDoc);
			
			//创建入库单
			int j = 0;
			// All stock-in entries share the header's entryid.
			Long entryid = sabackDoc.getEntryid();
			// j advances only after genstin succeeds, and every failure throws, so the loop cannot
			// repeat the same line.
			while (j < sabackdtllist.size()) {
				SalesBackDtl sabackdtl = (SalesBackDtl)sabackdtllist.get(j);
				Long salesdtlid = sabackdtl.getSalesdtlid();
				
				// 已有销退收货记录时，将其出入库单改挂到销退细单
				String sql = "select b.rgdtlid from bms_sa_dtl a, bms_st_rg_dtl b ,bms_st_rg_doc c\n"
						+ " where a.salesdtlid = b.targetsourceid and  b.rgid =c.rgid and c.rgtype = 2 and a.salesdtlid = :salesdtlid";
				
				params = new HashMap();
				params.put("salesdtlid",salesdtlid);
				List<Map> list = getDao().executeSelect(sql, params);
				if(list!=null && list.size()>0 ){
					Long rgdtlid = (Long) list.get(0).get("rgdtlid");
					sql = "update bms_st_io_doc t set t.sourceid   =:sourceid ,t.comefrom = 4 , t.sourcetable = 2 where rgdtlid  =:rgdtlid";
					params = new HashMap();
					params.put("sourceid",salesdtlid);
					params.put("rgdtlid",rgdtlid);					
					getDao().executeUpdate(sql, params);
				}
				
				Long storageid = sabackdtl.getStorageid();
				
				try {
					StinInfo stin = new StinInfo(4L, entryid, salesdtlid, storageid, sabackdtl.getGoodsid(), customid, null, null, sabackdtl.getBatchid(),null,null,null,null);
					genstin(stin);
					j++;
				}catch(Exception e) {
					// An EOTException is rethrown unchanged to keep its specific message; any
					// other exception is replaced by a generic one.
					if(e instanceof EOTException)
						throw (EOTException)e;
					throw new EOTException("生成入库单失败");
				}
			}
			
			//生成结算单或待结算销售单
			if (sa_mode.equals(1L) && autoSaProSet.equals(1L)) {
				try {
					pf_sabacksettle(sabackDoc,employee);
				}catch(Exception e) {
					if(e instanceof EOTException)
						throw (EOTException)e;
					throw new EOTException("自动生成结算单失败");
				}
			}
			else {
				try {
					List<SalesBackDtl> sadtls = getDao().findByProperty(SalesBackDtl.class,"salesid",salesid);
					for(int i=0;i<sadtls.size();i++){
						SalesBackDtl sadtl=sadtls.get(i);
						Long salesdtlid = sadtl.getSalesdtlid();
						SalesDtl salesDtl = (SalesDtl)dao.findByPK(SalesDtl.class, "salesdtlid", salesdtlid);					
						SaDtlTmp sadtltmp = new SaDtlTmp();
						sadtltmp.setSalesdtlid(salesDtl.getSalesdtlid());
						this.save(sadtltmp);
					}						
				}catch(Exception e){
					if(e instanceof EOTException)
						throw (EOTException)e;
					throw new EOTException("生成待结算销售单失败");
				}				
			}
			
			//生成凭证
		 	Long transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencerttmp(salesid, "BMS_SA_DOC", 0l, 2L, transactionid);
			
			//自动记账
			if (autokeep.equals(1l)) {
				// Matches in/out records with sourcetable 2 whose sourceid is one of this
				// document's detail ids. An empty result means no stock-in was created, and
				// confirmation fails.
				hql = "from IORecord as io where io.sourcetable = 2 and io.sourceid in (select salesdtlid from SalesBackDtl as backdtl where backdtl.salesid =:salesid) " ;
				params = new HashMap();
				params.put("salesid", salesid);
				List list = getDao().executeHqlSelect(hql,params);
				if (list == null || list.size() <= 0) {
					throw new EOTException("ID为" + salesid + "的销退单没有生成入库单！");
				}
				
				int i = 0;
				while (i < list.size()) {
					IORecord ioRecord = (IORecord)list.get(i);
					try {
						// i advances only on success; any failure from keepin becomes a generic
						// message and the original cause is dropped.
						keepin(ioRecord , false,null);
						i++;
					}catch(Exception e) {
						throw new EOTException("入库记账失败");
					}
				}
			}
			
			gencostmanage(sabackDoc.getSalesid());
			
			genFeeResult(sabackDoc.getSalesid(), 2L);

			// Item details are generated only when the header carries an itemid.
			if(!ObjectHelper.isNULL(sabackDoc.getItemid()))
				genItemDtlInfo(sabackDoc.getSalesid());
			
			return sabackDoc;
			
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown to the caller.
			e.printStackTrace();
			throw e;
		}
	}
	
}
