/*
 * Guards saves and applies the confirm and unconfirm status changes to supplier header rows
 * through the DAO wired as suSupplyerDao, inside Spring transactions. confirm moves usestatus from
 * 0 to 1, stamping the server date and the current employee. unconfirm moves it from 1 back to 0
 * and clears both. Each method reloads the row by supplyid and judges its stored status.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suSupplyerService")
@Transactional
public class SuSupplyerService extends PubService {

	Logger logger = Logger.getLogger(SuSupplyerService.class);
	
	//Dao 层  
	private EOTDao dao;
	
	@Override
	public EOTDao getDao(){
		return this.dao;
	}

	@Autowired
	@Qualifier("suSupplyerDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * A save is refused when the stored header's wf_status is set and is not 3. For example,
	 * wf_status 1 is refused, while null or 3 passes.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {  
		if (dbEntity instanceof SuSupplyer) {
			SuSupplyer suSupplyer = (SuSupplyer) dbEntity;
			
			Long usestatus = suSupplyer.getUsestatus();
			Long attacherman = suSupplyer.getInputmanid();
			if(!usestatus.equals(0L)){
				
			}
			Long wf_status = suSupplyer.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){
				if (!wf_status.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}	
	}
	
	
	
	public SuSupplyer confirm(SuSupplyer suSupplyer) throws Exception{
		Long id = suSupplyer.getSupplyid();
		
		String  sql = "select * from bd_supplyer where supplyid=" + id;
	
		this.getDao().executeSelect(sql);
		
		suSupplyer = (SuSupplyer)this.getDao().findByPK(SuSupplyer.class, "supplyid",  id);
		
		Long dbstate = suSupplyer.getUsestatus();
		
		// Unlike the detail confirm, no goods check runs here. A status other than 0 or 1 is
		// written back unchanged.
		if(dbstate==1){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate==0){
			suSupplyer.setUsestatus(1L);
			suSupplyer.setConfirmdate(getServerDate());
			suSupplyer.setConfirmmanid(getErpServerUser().getEmployeeId());
			
		}
		 
		this.getDao().update(suSupplyer);
		return suSupplyer;
	}
	
	public SuSupplyer unconfirm(SuSupplyer suSupplyer) throws Exception{
		Long id = suSupplyer.getSupplyid();
		
		// The for update select locks the header row in the transaction before it is read and
		// reset.
		String  sql = "select * from bd_supplyer where supplyid=" + id + " for update ";
	
		this.getDao().executeSelect(sql);
		
		suSupplyer = (SuSupplyer)this.getDao().findByPK(SuSupplyer.class, "supplyid",  id);
		
		Long dbstate = suSupplyer.getUsestatus();
		
		if(dbstate!=1){
			throw new EOTException("非正式状态不允许回退");
		}
		
		suSupplyer.setUsestatus(0L);
		suSupplyer.setConfirmmanid(null);
		suSupplyer.setConfirmdate(null);
		this.getDao().update(suSupplyer);
		return suSupplyer;
	}
	
	
}
