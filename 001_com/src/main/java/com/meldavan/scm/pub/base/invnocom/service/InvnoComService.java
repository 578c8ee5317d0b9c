/*
 * Server-side transactional service for InvnoCom records, bound to the DAO qualified as
 * invnoComDao that the PubService base reaches through getDao. It blocks saving a record once its
 * workflow status is set to anything other than 3. It moves a record's usestatus between 0 and 1
 * through confirm and unconfirm. Both moves first lock the BMS_INVNO_COMPANY row with a select for
 * update, then reload the entity by primary key, so the status check runs against the locked
 * database copy and not the client's copy.
 */
package com.meldavan.scm.pub.base.invnocom.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invnoComService")
@Transactional
public class InvnoComService extends PubService
{
	/**
	 * 日志对象
	 */
	Logger logger=Logger.getLogger(InvnoComService.class);
	/*-------------------------------------------------
	 * 注入DAO
	 ------------------------------------------------- */


	private EOTDao dao;
	@Override 
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("invnoComDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Save guard for InvnoCom entities: a null wf_status or a value of 3 lets the save go on, and
	 * any other value raises an EOTException; entities of other types pass unchecked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget) {
      if(dbEntity instanceof InvnoCom)
		  {
		  	  InvnoCom saCustomerinfodoc = (InvnoCom)dbEntity;
		  	  Long usestatus = saCustomerinfodoc.getUsestatus();
		  	  Long claimant = saCustomerinfodoc.getInputmanid();
		  	  if(!usestatus.equals(Long.valueOf(0))){
		  	  }
		  	  Long wf_status = saCustomerinfodoc.getWf_status();
		  	  if(ObjectHelper.isNULL(wf_status)||wf_status.equals(3L))
		  	  {

		  	  }
		  	  else
		  	  {
		  		  throw new EOTException("已经送审，不能对其修改");
		  	  }
		
		  }  
	}
	
	public InvnoCom confirm(InvnoCom invnoCom) throws Exception{
		Long id=invnoCom.getInvnocomid();
		// The for update select holds the row lock for the rest of the transaction, so two
		// concurrent confirms cannot both read usestatus 0.
		String sql="select * from BMS_INVNO_COMPANY where invnocomid="+id+" for update ";
		this.getDao().executeSelect(sql);
		// The caller's object is replaced by the database copy, so only the id is taken from the
		// argument.
		invnoCom=(InvnoCom) this.getDao().findByPK(InvnoCom.class, "invnocomid", id);
		Long dbstate = invnoCom.getUsestatus();
		// Status 1 is already confirmed and is rejected; status 0 is stamped with the server date
		// and the current user's employee id; any other value falls through and is saved
		// unchanged.
		if( dbstate== 1)
		{
			throw new EOTException("此条数据已经是正式状态");
		}		
		else if( dbstate== 0)
		{
			invnoCom.setUsestatus(1L);
			invnoCom.setConfirmdate(getServerDate());
			invnoCom.setConfirmmanid(getErpServerUser().getEmployeeId());			
		}
		this.getDao().update(invnoCom);
		return invnoCom;	
	}
	
	public InvnoCom unconfirm(InvnoCom invnoCom) throws Exception{
		Long id=invnoCom.getInvnocomid();
		String sql="select * from BMS_INVNO_COMPANY where invnocomid="+id+" for update ";
		this.getDao().executeSelect(sql);	
		invnoCom=(InvnoCom) this.getDao().findByPK(InvnoCom.class, "invnocomid", id);
		Long dbstate = invnoCom.getUsestatus();
		// Only status 1 can be reverted; it goes back to 0, and the confirmer and confirm date are
		// cleared.
		if(dbstate!=1)
		{
			throw new EOTException("非正式状态不允许回退");
		}
		else 
		{
			invnoCom.setUsestatus(0L);
			invnoCom.setConfirmmanid(null);
			invnoCom.setConfirmdate(null);

		}
		this.getDao().update(invnoCom);
		return invnoCom;	
	}
	

}
