/*
 * Spring transactional service that confirms a receipt header and keeps its detail receipts,
 * totals and sales links in step. confirm locks the header row, checks that the entered amount
 * equals the summed detail total, marks the header and each detail confirmed, and posts each
 * detail through SareceivemoneyConfirm on the session's JDBC connection. afterSaveEntity runs
 * after saves. For a header it recomputes the detail total and line count, and for a detail it
 * inserts or deletes a BMS_SALES_TO_REC row. The dtltotal that confirm checks is the value written
 * by that recomputation.
 */
package com.meldavan.scm.sa.order.saSalerRec.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saSalerRecService")
@Transactional
public class SaSalerRecService extends PubService{
	
	Logger logger = Logger.getLogger(SaSalerRecService.class);
	private EOTDao dao;
	/**
	 * This is one shared bean. SareceivemoneyConfirm sets its source table and id as fields right
	 * before calling genCreditBillTmp, so those steps must stay together.
	 */
	@Autowired
    @Qualifier("creditBillTmpService")
    public CreditBillTmpService creditBillTmpService;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saSalerRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public SaSalerRec confirm(SaSalerRec saSalerRec,Long confirmmanid) throws Exception {
		Long salerrecid = saSalerRec.getSalerrecid();
		// FOR UPDATE holds a lock on the header row until the transaction ends, so concurrent
		// confirms of the same header wait. findByPK then reloads the current values.
		String sql = new StringBuilder("select * from BMS_SA_SALER_REC where salerrecid = ").append(salerrecid).append(" for update").toString();
		dao.executeSelect(sql);
		saSalerRec =(SaSalerRec) dao.findByPK(SaSalerRec.class,"salerrecid",salerrecid);
		// Null amounts count as zero. compareTo ignores scale, so 100.00 against 100 passes.
		BigDecimal recmoney = saSalerRec.getRecmoney()== null?BigDecimal.ZERO:saSalerRec.getRecmoney();
		BigDecimal dtltotal = saSalerRec.getDtltotal()== null?BigDecimal.ZERO:saSalerRec.getDtltotal();
		if(recmoney.compareTo(dtltotal)!=0){
			//录入收款金额和明细勾兑的总金额不一致，请核实
			throw new EOTException("总单录入收款金额和明细勾兑的总金额不一致，请核实");
		}
		// The header is marked with status 2, while each detail below is marked with status 1.
		saSalerRec.setUsestatus(2L);
		saSalerRec.setConfirmdate(getServerDate());
		saSalerRec.setConfirmanid(confirmmanid);
		dao.update(saSalerRec);
		
		// Each detail receives the header's salerid as presalerid before it is posted, so posting
		// always sees the updated detail.
		List<SaReceiveMoney> list = (List<SaReceiveMoney>) dao.findByProperty(SaReceiveMoney.class,"salerrecid", salerrecid);
		for(int i=0;i<list.size();i++){
        	SaReceiveMoney isaReceiveMoney = list.get(i);
        	isaReceiveMoney.setUsestatus(1L);
        	isaReceiveMoney.setConfirmmanid(confirmmanid);
        	isaReceiveMoney.setConfirmdate(getServerDate());
        	isaReceiveMoney.setPresalerid(saSalerRec.getSalerid());
        	dao.update(isaReceiveMoney);
        	SareceivemoneyConfirm(isaReceiveMoney);
		}
		return saSalerRec;
	}
	
	/**
	 * Runs only the detail update and posting part of confirm, with no lock, no total check and no
	 * status or confirm fields set.
	 */
	public SaSalerRec ceshi(SaSalerRec saSalerRec) throws Exception {
		Long salerrecid = saSalerRec.getSalerrecid();
		List<SaReceiveMoney> list = (List<SaReceiveMoney>) dao.findByProperty(SaReceiveMoney.class,"salerrecid", salerrecid);
		for(int i=0;i<list.size();i++){
        	SaReceiveMoney isaReceiveMoney = list.get(i);
        	isaReceiveMoney.setPresalerid(saSalerRec.getSalerid());
        	dao.update(isaReceiveMoney);
        	SareceivemoneyConfirm(isaReceiveMoney);
		}
		return saSalerRec;
	}
	
	/**
	 * Posts one detail's total, with null treated as zero, after passing it through
	 * DecimalHelper.toNego, with the server date. Any failure is rethrown as an SQLException
	 * carrying only the message, so doWork propagates it.
	 */
	public void SareceivemoneyConfirm(final SaReceiveMoney saReceiveMoney){
		BigDecimal total = saReceiveMoney.getTotal();
    	creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
    	creditBillTmpService.setSourceid(saReceiveMoney.getSarecid());
    	total = total==null?BigDecimal.ZERO:total;
    	// The value is held in a final String for the anonymous Work. Plain form avoids exponent
    	// text, so 1E+3 becomes "1000".
    	final String totalStr = total.toPlainString();
    	getDao().getSessionFactory().getCurrentSession().doWork(new Work() {
    		@Override
    		public void execute (Connection conn) throws SQLException {
    			try {
    		    	creditBillTmpService.genCreditBillTmp(conn,DecimalHelper.toNego(totalStr),DateHelper.dateToString(dao.getServerSysDate()));
    			} catch (Exception e) {
    				e.printStackTrace();
    				throw new SQLException(e.getMessage());
    			}
    		}
    	});
		
		
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		
		if(entity instanceof SaSalerRec){
			SaSalerRec saSalerRec = (SaSalerRec)entity;
			Long salerrecid = saSalerRec.getSalerrecid();
			BigDecimal doctotal = BigDecimal.ZERO;
			List<SaReceiveMoney> list = (List<SaReceiveMoney>) dao.findByProperty(SaReceiveMoney.class,"salerrecid", salerrecid);
            // A deleted header is not recomputed or updated.
            if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
                for(int i=0;i<list.size();i++){
                	SaReceiveMoney isaReceiveMoney = list.get(i);
                	BigDecimal itotal = isaReceiveMoney.getTotal();
                	// Details of 50, null and 30 give a dtltotal of 80 and a dtl_lines of 3, since
                	// null totals still count as lines.
                	doctotal = doctotal.add(itotal==null?BigDecimal.ZERO:itotal);
                }
        		int line = list.size();
        		Long dtllines =Long.valueOf(String.valueOf(line)) ;
            	
             	saSalerRec.setDtltotal(doctotal);
             	saSalerRec.setDtl_lines(dtllines);
            	
                dao.update(saSalerRec);
            }
		}
		
		if(entity instanceof SaReceiveMoney){
			SaReceiveMoney saReceiveMoney = (SaReceiveMoney)entity;
			Long  salerrecid =saReceiveMoney.getSalerrecid();
			BigDecimal dqmoney = saReceiveMoney.getTotal()==null?BigDecimal.ZERO:saReceiveMoney.getTotal();
			Long salesid = saReceiveMoney.getSalesshippingid();
        	if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
        		// Every save that is not a delete inserts a fresh row with a sequence id, so
        		// saving the same detail twice adds two rows.
        		String insql = "insert into BMS_SALES_TO_REC\n" + 
        				"  (ID,\n" + 
        				"   SALESID,\n" + 
        				"   SARECID,\n" + 
        				"   MONEY)\n" + 
        				"values\n" + 
        				"  (bms_sales_to_rec_seq.nextval,\n" + 
        				"   :salesid,:sarecid,:money)";
        		EOTMap map = new EOTMap();
        		map.put("salesid", salesid);
        		// The sarecid column gets the header's salerrecid. The delete branch matches rows
        		// on the same value.
        		map.put("sarecid", salerrecid);
        		map.put("money", dqmoney);
        		
        		dao.executeUpdate(insql,map);
        	}else{//如果是删除，删除sales_to_rec
            	String desql = "delete from BMS_SALES_TO_REC t where t.salesid =:salesid and t.sarecid= :sarecid ";
            	EOTMap map = new EOTMap();
        		map.put("salesid", salesid);
        		map.put("sarecid", salerrecid);
            	dao.executeDelete(desql,map);
            }
		}
		
		// The base processing runs only after these adjustments.
		super.afterSaveEntity(entity);
	}

}
