/*
 * Runs the monthly fee-accounting steps for one fee-account record through the injected dao and
 * stored procedures. accountmonth closes the month: it refuses while rule records are pending,
 * marks the record's usestatus 1, and builds summary documents, detail lines and vouchers from
 * bms_fee_result. ywaccount1 and ywaccount need a BMS_FEE_ACCOUNT row with usestatus 1 for the
 * same entry and month. ywaccount1 runs the replacement calculation and sets thcalc_flag to 1.
 * ywaccount requires that flag, runs the final calculation and sets usestatus to 1, so the calls
 * must come in that order.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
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

@Service(value = "ywFeeAccountService")
@Transactional
public class YwFeeAccountService extends PubService {
    Logger logger = Logger.getLogger(YwFeeAccountService.class);

	/**
	 * Set only through setDao. The methods below reach it both directly and through getDao.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Reloads the record by its primary key, so the checks use stored values and not the caller's
	 * copy. It requires a closed month, thcalc_flag 1 and usestatus not 1, then runs
	 * SP_ZX_BMS_FEETC_CALC_MOD. It returns a map holding the updated record under "sa" and the
	 * procedure's message under "name".
	 */
	@SuppressWarnings("rawtypes")
	public Map ywaccount(EOTEntity oldEntity) throws Exception {
		java.util.Map returnmap = new java.util.HashMap();
		YwFeeAccount sa =(YwFeeAccount)oldEntity;
		Long feeaccountid = sa.getFeeaccountid();
		String sql = "select * from BMS_YWFEE_ACCOUNT where feeaccountid=:feeaccountid";

		EOTMap map = new EOTMap();
		map.put("feeaccountid", feeaccountid);
		getDao().executeSelect(sql, map);
		sa = (YwFeeAccount)getDao().findByPK(YwFeeAccount.class, "feeaccountid", feeaccountid);

		long state =sa.getUsestatus()==null?0:sa.getUsestatus();
		Long dbstate = sa.getUsestatus();
		String accountmonth = sa.getAccountmonth();
		Long entryid = sa.getEntryid();
		Long feeaccountid2 = sa.getFeeaccountid();
        // A null flag counts as 0, so a record that has never been through ywaccount1 is rejected
        // at the check below.
        Long thcalc_flag = sa.getThcalc_flag() == null ? 0 : sa.getThcalc_flag();
		String sql1 = "select * from BMS_FEE_ACCOUNT WHERE entryid="+entryid+"and usestatus=1"+" and accountmonth= :accountmonth";
		EOTMap map1 = new EOTMap();		
		map1.put("accountmonth", accountmonth);
		List feelist = dao.executeSelect(sql1, map1);
		// A null or empty result means the month has no closed fee account for this entry, and the
		// call ends with the exception in the else branch.
		if(feelist!=null&&feelist.size()>0){
    		if(thcalc_flag.equals(0l)){
                throw new EOTException("请先点击替换产品计算");
            }
            
            if(dbstate==1){
    		    throw new EOTException("此条数据已核算完成");
    		}
    		CallableStatement call = null;
    		Connection conn = null;
    		// Takes a raw JDBC connection from the session factory's data source, outside the
    		// Hibernate session. The commit further down applies to this connection, while the
    		// record update goes through the dao.
    		conn = SessionFactoryUtils.getDataSource(getDao().getSessionFactory()).getConnection();//获取连接
    		
    		String sqlStr1 = "";		
    		sqlStr1 = "{call SP_ZX_BMS_FEETC_CALC_MOD(?,?,?)}";
    		call = conn.prepareCall(sqlStr1);
    		call.setString(1, accountmonth);
    		call.setLong(2, entryid);
    		// Parameter 3 is the procedure's VARCHAR output. It carries the result message that
    		// decides success below.
    		call.registerOutParameter(3, Types.VARCHAR);
    		call.execute();
    		String name = call.getString(3);
    		System.out.println(name);
    		// usestatus becomes 1 only on an exact match with the success text. Any other text is
    		// thrown as the exception message before the record is saved.
    		if(name.equals("处理成功")){
    		    sa.setUsestatus(1l);
    		}else{
    			throw new EOTException(name);			
    		}
    		// Stamps the change with the server date and the current ERP user's employee id.
    		Date serverdate = getServerDate();
            sa.setModdate(serverdate);
            sa.setModmanid(getErpServerUser().getEmployeeId());
    		getDao().update(sa);
            call.close();
            conn.commit();
            conn.close();
            returnmap.put("sa",sa);
            returnmap.put("name",name);
    		return returnmap;		
            

		}else{
		    throw new EOTException("费用计算未月结，不允许核算工资");
		}
	}
	/**
	 * Follows the same steps as ywaccount but calls SP_ZX_BMS_FEETC_CALC_TH. On success it sets
	 * thcalc_flag to 1 and leaves usestatus unchanged, which is what lets ywaccount run
	 * afterwards.
	 */
	@SuppressWarnings("rawtypes")
    public Map ywaccount1(EOTEntity oldEntity) throws Exception {
        java.util.Map returnmap = new java.util.HashMap();
        YwFeeAccount sa =(YwFeeAccount)oldEntity;
        Long feeaccountid = sa.getFeeaccountid();
        String sql = "select * from BMS_YWFEE_ACCOUNT where feeaccountid=:feeaccountid";

        EOTMap map = new EOTMap();
        map.put("feeaccountid", feeaccountid);
        getDao().executeSelect(sql, map);
        sa = (YwFeeAccount)getDao().findByPK(YwFeeAccount.class, "feeaccountid", feeaccountid);

        long state =sa.getUsestatus()==null?0:sa.getUsestatus();
        Long dbstate = sa.getUsestatus();
        String accountmonth = sa.getAccountmonth();
        Long entryid = sa.getEntryid();
        Long feeaccountid2 = sa.getFeeaccountid();
        Long thcalc_flag = sa.getThcalc_flag() == null ? 0 : sa.getThcalc_flag();
        String sql1 = "select * from BMS_FEE_ACCOUNT WHERE entryid="+entryid+"and usestatus=1"+" and accountmonth= :accountmonth";
        EOTMap map1 = new EOTMap();     
        map1.put("accountmonth", accountmonth);
        List feelist = dao.executeSelect(sql1, map1);
        if(feelist!=null&&feelist.size()>0){
            // Blocks a second replacement run once the flag is 1; a null flag was read as 0 above
            // and passes.
            if(thcalc_flag.equals(1l)){
                throw new EOTException("替换产品计算已完成，不允许重复计算");
            }
            
            // A record whose final accounting is done cannot be recalculated here either.
            if(dbstate==1){
                throw new EOTException("此条数据已核算完成");
            }
            CallableStatement call = null;
            Connection conn = null;
            conn = SessionFactoryUtils.getDataSource(getDao().getSessionFactory()).getConnection();//获取连接
            String sqlStr1 = "";        
            sqlStr1 = "{call SP_ZX_BMS_FEETC_CALC_TH(?,?,?)}";
            call = conn.prepareCall(sqlStr1);
            call.setString(1, accountmonth);
            call.setLong(2, entryid);
            call.registerOutParameter(3, Types.VARCHAR);
            call.execute();
            String name = call.getString(3);
            System.out.println(name);
            // Only the exact success text sets thcalc_flag. Any other message becomes the
            // exception, and neither the flag nor the stamps are saved.
            if(name.equals("处理成功")){
                sa.setThcalc_flag(1l);
            }else{
                throw new EOTException(name);           
            }
            Date serverdate = getServerDate();
            sa.setModdate(serverdate);
            sa.setModmanid(getErpServerUser().getEmployeeId());
            getDao().update(sa);
            call.close();
            conn.commit();
            conn.close();
            returnmap.put("sa",sa);
            returnmap.put("name",name);
            return returnmap;        
            

        }else{
            throw new EOTException("费用计算未月结，不允许核算工资");
        }
    }

	/**
	 * Closes the month for the given record, again working from a copy reloaded by primary key.
	 * All generation happens only when the stored usestatus is 0. For any value other than 0 or 1,
	 * the record is saved unchanged at the end.
	 */
	@SuppressWarnings("rawtypes")
	public YwFeeAccount accountmonth(YwFeeAccount saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getFeeaccountid();
		String sql = "select * from BMS_FEE_ACCOUNT where feeaccountid="
				+ id;
		getDao().executeSelect(sql);
		saCustomerinfodoc = (YwFeeAccount)getDao().findByPK(YwFeeAccount.class, "feeaccountid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		String accountmonth = saCustomerinfodoc.getAccountmonth();
		Long entryid = saCustomerinfodoc.getEntryid();
		// credate is formatted as yyyymm and compared with accountmonth, so accountmonth must hold
		// a six-digit year-month string. Rule records with usestatus 0 in that month block the
		// close.
		String sql1 = "select * from bms_fee_rule_record WHERE usestatus=0 and entryid="+entryid+"and to_char(credate,'yyyymm')= :accountmonth";
		EOTMap map1 = new EOTMap();		
		map1.put("accountmonth", accountmonth);
		List feelist = dao.executeSelect(sql1, map1);
				
		if(feelist!=null&&feelist.size()!=0){
			throw new EOTException("存在未审批的政策，不允许月结");
		}
		if(dbstate==1){
			throw new EOTException("此条数据已经月结");
		}else{
			
			if(dbstate==0){
				saCustomerinfodoc.setUsestatus(1l);
				Date serverdate = getServerDate();
				saCustomerinfodoc.setModdate(serverdate);
				saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());
				
				// 按费用结果汇总生成核算单及其明细
				String zdsql = 
						"SELECT feetype,salerid,fee.bigareaid,customid,sum(unitprice*goodsqty)satotal,areamanager,nvl(invemp.recmanid,invemp.invnoempid)recmanid FROM bms_fee_result fee,bms_invno_emp invemp "
						+ "WHERE fee.salerid=invemp.invnoempid and to_char(credate,'yyyymm')= :accountmonth and fee.entryid="+entryid
						+ " GROUP BY feetype,salerid,fee.bigareaid,customid,areamanager,invemp.recmanid,INVEMP.INVNOEMPID";			
				EOTMap zdmap = new EOTMap();	
				zdmap.put("accountmonth", accountmonth);
				// Groups the month's bms_fee_result rows for this entry by fee type, saler, big
				// area, customer and area manager. satotal is the sum of unitprice times goodsqty.
				// nvl makes recmanid fall back to invnoempid when it is null.
				List feerelist = dao.executeSelect(zdsql, zdmap);
				if(feerelist!=null&&feerelist.size()>0){
					for(int i=0;i<feerelist.size();i++){
						EOTMap samap = (EOTMap)feerelist.get(i);
						Long feetype = samap.getLong("feetype");
						Long salerid =samap.getLong("salerid");
						Long bigareaid = samap.getLong("bigareaid");
						Long areamanager = samap.getLong("areamanager");
						Long customid  =samap.getLong("customid");
						BigDecimal satotal  =samap.getBigDecimal("satotal");
						// Each group gets a fresh docid from its sequence. The same id links the
						// detail rows inserted below and the total update after them.
						Long docid = getSeqValue("BMS_FEEACCOUNT_doc_SEQ");
						Long recmanid = samap.getLong("recmanid");
						Long modmanid = 0l;
						Date moddate = getServerDate();
						String memo ="系统自动生成";
						String insertdoc="insert into BMS_FEEACCOUNT_doc(docid,feetype,salerid,bigareaid,customid,entryid,modmanid,moddate,memo,accountmonth,satotal,areamanager,recmanid) values "
										+ "(:docid,:feetype,:salerid,:bigareaid,:customid,:entryid,:modmanid,:moddate,:memo,:accountmonth,:satotal,:areamanager,:recmanid)";
										
							Map hisparams = new HashMap();
							hisparams.put("docid",docid);
							hisparams.put("feetype",feetype);
							hisparams.put("salerid",salerid);
							hisparams.put("bigareaid",bigareaid);
							hisparams.put("customid",customid);
							hisparams.put("entryid",entryid);
							hisparams.put("modmanid",modmanid);
							hisparams.put("moddate",moddate);
							hisparams.put("memo",memo);
							hisparams.put("accountmonth",accountmonth);
							hisparams.put("satotal",satotal);
							hisparams.put("areamanager",areamanager);
							hisparams.put("recmanid",recmanid);
							getDao().executeUpdate(insertdoc, hisparams);
							
							
				// Reselects the group's individual result rows by fee type, saler, big area,
				// customer and entry, so that each one becomes a detail line.
				String xdsql = 
						"SELECT salesdtlid,feeresultid,feeid,goodsid,feetotal,feevalue FROM bms_fee_result WHERE to_char(credate,'yyyymm')=:accountmonth and feetype="+feetype+" and salerid="+salerid+" and bigareaid="+bigareaid+" and customid="+customid+" and entryid="+entryid;
				EOTMap xdmap = new EOTMap();	
				xdmap.put("accountmonth", accountmonth);
				List feeredtllist = dao.executeSelect(xdsql, xdmap);
				
				if(feeredtllist!=null&&feeredtllist.size()>0){
					// doctotal adds up feetotal over the detail rows. For example, details of
					// 10.50 and 4.50 give 15.00. This sum is kept in total, separate from satotal.
					BigDecimal doctotal = BigDecimal.ZERO;
					for(int j=0;j<feeredtllist.size();j++){
						EOTMap samap1 = (EOTMap)feeredtllist.get(j);
						Long salesdtlid = samap1.getLong("salesdtlid");
						Long feeresultid =samap1.getLong("feeresultid");
						Long goodsid  =samap1.getLong("goodsid");
						Long feeid = samap1.getLong("feeid");
						// Each detail line gets its own dtlid from BMS_FEEACCOUNT_DTL_SEQ.
						Long dtlid = getSeqValue("BMS_FEEACCOUNT_DTL_SEQ");
						BigDecimal feetotal = samap1.getBigDecimal("feetotal");
						BigDecimal feeunitprice = samap1.getBigDecimal("feevalue");
						String insertdtl="insert into BMS_FEEACCOUNT_dtl(dtlid,docid,salesdtlid,feeresultid,feeid,goodsid,moddate,memo,feetotal,feeunitprice) values "
								+ "(:dtlid,:docid,:salesdtlid,:feeresultid,:feeid,:goodsid,:moddate,:memo,:feetotal,:feeunitprice)";
									
								Map dtlparams = new HashMap();
								dtlparams.put("dtlid",dtlid);
								dtlparams.put("docid",docid);
								dtlparams.put("salesdtlid",salesdtlid);
								dtlparams.put("feeresultid",feeresultid);
								dtlparams.put("feeid",feeid);
								dtlparams.put("goodsid",goodsid);
								dtlparams.put("moddate",moddate);
								dtlparams.put("memo",memo);
								dtlparams.put("feetotal",feetotal);
								dtlparams.put("feeunitprice",feeunitprice);
								getDao().executeUpdate(insertdtl, dtlparams);
								doctotal = doctotal.add(feetotal);
								
					}
					// total is written only after all detail lines are inserted. A group with no
					// detail rows keeps its total unset.
					String updatedoc = "update BMS_FEEACCOUNT_doc set total=:doctotal where docid=:docid";
					Map updateparams = new HashMap();
					updateparams.put("doctotal",doctotal);
					updateparams.put("docid",docid);
					getDao().executeUpdate(updatedoc, updateparams);
				}
					}
				}
				//生成所有凭证
				String dtlsql = "SELECT * FROM bms_fee_result fee WHERE to_char(credate,'yyyymm')= :accountmonth and entryid="+entryid;
				EOTMap dtlmap = new EOTMap();
				dtlmap.put("accountmonth", accountmonth);
				// Generates vouchers for every result row of the month and entry. Fee types 1 and
				// 3 each produce two calls, with codes 202 and 204. Fee type 2 produces one call
				// with code 203. Other fee types produce none.
				List dtllist = dao.executeSelect(dtlsql, dtlmap);
				if(dtllist!=null&&dtllist.size()>0){
					for(int i=0;i<dtllist.size();i++){
						EOTMap samap = (EOTMap)dtllist.get(i); 
						Long feeresultid = samap.getLong("feeresultid");
						Long salerid =samap.getLong("salerid");
						Long feetype = samap.getLong("feetype");
						if(feetype.equals(1l)||feetype.equals(3l)){
							gencertFinFeetmp(feeresultid,"BMS_FEE_RESULT",202l);
						}
						if(feetype.equals(2l)){
							gencertFinFeetmp(feeresultid,"BMS_FEE_RESULT",203l);
						}
						if(feetype.equals(1l)||feetype.equals(3l)){
							gencertFinFeetmp(feeresultid,"BMS_FEE_RESULT",204l);
						}
					}
				}
			}
		}
		// Saves the record, including usestatus 1 and the stamps when the month was closed above.
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	/**
	 * Injects the bean named ywFeeAccountDao. getDao returns it to every method of this service.
	 */
	@Autowired
	@Qualifier("ywFeeAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
