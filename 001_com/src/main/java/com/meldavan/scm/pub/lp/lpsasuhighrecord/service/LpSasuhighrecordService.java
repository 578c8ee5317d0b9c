/*
 * Spring service that moves LP_SASU_HIGH_RECORD rows between usestatus 0 (temporary) and 1
 * (confirmed), and runs the SP_ZX_SASUHIGHRECORD procedure on temporary rows. Every public method
 * uses the passed entity only for its sasurecordid, then rereads the row through the injected dao,
 * so decisions rest on database state and not on the client's copy. confirm creates temporary fee
 * rows for two source tables. unconfirm refuses while rebates are used or a voucher exists,
 * deletes those fee rows and resets the record. checkCanSave blocks saves of confirmed or
 * submitted records.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.sahighprice.service.LpSahighpriceService;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSasuhighrecordService")
@Transactional
public class LpSasuhighrecordService extends PubService {
	Logger logger = Logger.getLogger(LpSahighpriceService.class);
    
	/**
	 * Injected through setDao under the "lpSasuhighrecordDao" qualifier; every query and update in
	 * this class goes through it.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lpSasuhighrecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget)
	{
		// Entities of any other type pass this check unchanged.
		if((dbEntity instanceof LpSasuhighrecord))
		 {    
			
			LpSasuhighrecord lpSasuhighrecord=(LpSasuhighrecord)dbEntity;
			
			Long usestatus=lpSasuhighrecord.getUsestatus();
			Long inputmanid=lpSasuhighrecord.getInputmanid();
			
		    // A null usestatus counts as temporary and may be saved; any value other than 0 is
		    // rejected.
		    if( usestatus != null && !usestatus.equals(0L)   )
			{
				throw new EOTException("保存失败，原因：\n"+"不是临时状态，不能对其修改,请刷新界面");
			}
		   Long wf_status = lpSasuhighrecord.getWf_status();
			//当没有工作流程的时候，送审状态为空
			if(!ObjectHelper.isNULL(wf_status))
			{
				if(!wf_status.equals(3L))
				{
		    	throw new EOTException("已经送审，不能对其修改");
				}
			}
		
		}
	}	
	//确定
    public LpSasuhighrecord confirm(LpSasuhighrecord lpSasuhighrecord) throws Exception
   {
		Long id = lpSasuhighrecord.getSasurecordid();
	    String sql="select * from LP_SASU_HIGH_RECORD where sasurecordid="+id;
		getDao().executeSelect(sql);	
		//重新读取新的信息准备做修改
		lpSasuhighrecord=(LpSasuhighrecord)getDao().findByPK(LpSasuhighrecord.class, "sasurecordid",id);		
		Long dbstate=lpSasuhighrecord.getUsestatus();
		// Status 1 means already confirmed and is rejected. Only status 0 is changed; any other
		// status reaches the update below without changes.
		if(dbstate==1)
			throw new EOTException("此条数据已经是正式状态");
		if(dbstate==0)
		{
			lpSasuhighrecord.setUsestatus(1L);
			lpSasuhighrecord.setConfirmdate(getServerDate());
			lpSasuhighrecord.setConfirmmanid(getErpServerUser().getEmployeeId());
			//生成暂估费用，每次使用新的事务号
			Long transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencertFeetmp(id, "LP_SASU_HIGH_RECORD", null,	null, transactionid);
			transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencertFeetmp(id, "LP_SASU_HIGH_RECORD_SA", null,	null,transactionid );
		}
		getDao().update(lpSasuhighrecord);
		return lpSasuhighrecord;
   }
    //取消确定
    public LpSasuhighrecord unconfirm(LpSasuhighrecord lpSasuhighrecord) throws Exception
    {
    	Long id = lpSasuhighrecord.getSasurecordid();
    	// The FOR UPDATE lock holds the row until this transaction ends, so a parallel confirm or
    	// unconfirm on the same record has to wait.
    	String sql="select * from LP_SASU_HIGH_RECORD where sasurecordid="+id+" for update ";
		//锁定表
		getDao().executeSelect(sql);
		
		//重新读取新的信息准备做修改
		lpSasuhighrecord=(LpSasuhighrecord)getDao().findByPK(LpSasuhighrecord.class, "sasurecordid",id);
				
		//查询有没有已经勾兑返款的
		boolean  usesa=lpSasuhighrecord.getUsesabackmoney()!=null&&lpSasuhighrecord.getUsesabackmoney().compareTo(BigDecimal.ZERO)>0;
		boolean  usesu=lpSasuhighrecord.getUsesubackmoney().compareTo(BigDecimal.ZERO)>0;
		if(usesa||usesu)
		{
			throw new EOTException("已勾兑返款不允许回退");
		}
		
		//如果已经生成传票了，就不允许回退
		sql=" select nvl(t.certid,0) certid from bms_cert_fee_tmp t,LP_SASU_HIGH_RECORD t1 where t.sourceid=t1.sasurecordid and t1.sasurecordid="+id+"" +
				" and t.sourcetable in ('LP_SASU_HIGH_RECORD','LP_SASU_HIGH_RECORDSA') and nvl(t.certid,0)>0";
		List certlist = dao.executeSelect(sql);
		if (certlist != null && certlist.size() > 0) {
			EOTMap map = (EOTMap) certlist.get(0);
			Long certid = map.getLong("certid");
			if(certid!=0){
			throw new EOTException("已经生成传票，不允许回退确定");
			}
		}
		
		// Removes the temporary fee rows that confirm created for both source tables.
		delcertfeetmp(id, "LP_SASU_HIGH_RECORD", null, null);
		delcertfeetmp(id, "LP_SASU_HIGH_RECORD_SA", null, null);
		
		
		lpSasuhighrecord.setUsestatus(0L);
		lpSasuhighrecord.setConfirmmanid(null);
		lpSasuhighrecord.setConfirmdate(null);
		//查看下当前记录上如果写有可能的返款，就给他清空了
		lpSasuhighrecord.setSubackmoney(BigDecimal.ZERO);
		lpSasuhighrecord.setSabackmoney(BigDecimal.ZERO);
		lpSasuhighrecord.setSubackprice(BigDecimal.ZERO);
		lpSasuhighrecord.setSabackprice(BigDecimal.ZERO);
		getDao().update(lpSasuhighrecord);
		
		return lpSasuhighrecord;
	}

	
	
    public Map createdef(EOTEntity oldEntity) throws Exception {
		Map returnmap=new HashMap();
		LpSasuhighrecord lpSasuhighrecord=(LpSasuhighrecord)oldEntity;
		Long sasurecordid=lpSasuhighrecord.getSasurecordid();
		String sql="select * from LP_SASU_HIGH_RECORD t where t.sasurecordid = :sasurecordid";
		EOTMap map=new EOTMap();
		map.put("sasurecordid", sasurecordid);
		List list=dao.executeSelect(sql,map);
		// If the query finds no row, the original id is used for the lookup below.
		if (list != null && list.size() > 0) {
			map = (EOTMap) list.get(0);
			sasurecordid = map.getLong("sasurecordid");
		}
		lpSasuhighrecord=(LpSasuhighrecord)getDao().findByPK(
				LpSasuhighrecord.class, "sasurecordid",sasurecordid);
		
		
		// A null status is treated as 0, so such records may run the procedure.
		Long usestatus=lpSasuhighrecord.getUsestatus()==null?0L:lpSasuhighrecord.getUsestatus();
		
		if(usestatus!=0L)
		{
			throw new EOTException("选中数据不是临时状态");
		}
		
		CallableStatement call = null;
		Connection conn = null;
	    // The connection is taken straight from the session factory's DataSource and is committed
	    // and closed here, not by the transaction annotation.
	    conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		String name;
		try {
		//执行存储过程
		String sqlStr1 = "{call SP_ZX_SASUHIGHRECORD(?,?)}";
		call = conn.prepareCall(sqlStr1);
		call.setLong(1,sasurecordid);
		
		call.registerOutParameter(2, Types.VARCHAR);		
		call.execute();
		name = call.getString(2);//存储过程返回的处理结果消息
		System.out.println(name);
		// Any message other than the procedure's success text is thrown as the error, which skips
		// the commit.
		if(!name.equals("处理成功"))
		{
			throw new EOTException(name);
		}
		if(call!=null)
		    call.close();
		conn.commit();	
		} finally {
			conn.close();
		}
	
		// The entity in the map was read before the procedure ran, so it does not show the
		// procedure's changes; "name" carries the procedure's message.
		returnmap.put("lpSasuhighrecord", lpSasuhighrecord);
		returnmap.put("name", name);
		
		return returnmap;

	}


}
