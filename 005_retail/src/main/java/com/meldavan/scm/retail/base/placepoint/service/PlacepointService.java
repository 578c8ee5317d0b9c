/*
 * Transactional service for place points whose save hooks call stored procedures in
 * gpcs_placepoint_pkg around PlacepointDtl saves. Before a save, a detail marked deleted runs
 * pf_beforedelete and clears the current employee's place point if it pointed at this one. A
 * modified detail runs pf_beforeupdate with its place point and entry ids. After a save, a detail
 * still missing its storage or its section triggers pf_genstorageid, and every entity then passes
 * to the RetailService hooks.
 */
package com.meldavan.scm.retail.base.placepoint.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placepointService")
@Transactional
public class PlacepointService extends RetailService{

  Logger logger = Logger.getLogger(PlacepointService.class);
  
  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  @Autowired
  @Qualifier("placepointDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }
  
  /**
   * Generation runs when either link is null, so a detail that has a storage but no section still
   * calls pf_genstorageid; the base hook runs afterwards in every case.
   */
  @Override
  public void afterSaveEntity(EOTEntity entity) throws Exception {
	  if(entity instanceof PlacepointDtl){
		 PlacepointDtl placepointdtl = (PlacepointDtl)entity;
		 Long placepointid = placepointdtl.getPlacepointid();
		 Storage storage = placepointdtl.getStorage();
		 StSection stSection = placepointdtl.getStSection();
		 if(placepointdtl!=null&&(storage==null||stSection==null)){
			 generateSthouseAndStorage(placepointid);
		 }
	  }
	  super.afterSaveEntity(entity);
  }
  
  /**
   * Builds the CALL text by appending the id directly, so a null id appears as the word null in
   * the statement. An EOTException from executeUpdate is caught here and not rethrown, so the save
   * carries on.
   */
  private void generateSthouseAndStorage(Long placepointid) throws Exception{
	  try{
		  String sql = new StringBuilder().append("call gpcs_placepoint_pkg.pf_genstorageid(").append(placepointid).append(")").toString();
		  this.dao.executeUpdate(sql);
		  }catch(EOTException e){
					if(e instanceof EOTException){
						e.getMessage();
					}else{
						throw new EOTException("自动生成仓房和保管帐时出错");
					}
		  }
   }
  
  @Override
public void beforeSaveEntity(EOTEntity entity) throws Exception {
  	if(entity instanceof PlacepointDtl){
  		PlacepointDtl placepointdtl = (PlacepointDtl)entity;
		Long placepointid = placepointdtl.getPlacepointid();
		Long entryid = placepointdtl.getEntryid();
		// The platform db status tells a delete from a modify. Any other status, such as a new
		// row, runs no procedure in this hook.
		int dbstatus = placepointdtl.getDbStatus();
		if(dbstatus == EOTConstant.DBSTATUS_DELETE.intValue()){
			try{
				String sql = new StringBuilder().append("{call gpcs_placepoint_pkg.pf_beforedelete(").append(placepointid).append(")}").toString();
				  this.dao.executeUpdate(sql);
				  }catch(EOTException e){
							if(e instanceof EOTException){
								e.getMessage();
							}else{
								throw new EOTException("删除保管账,库房失败");
							}
				  }
			// After the procedure, if the saving user's own place point is the one being deleted,
			// that link is cleared and the employee is saved. The employee then no longer
			// references the deleted place point.
			Employee employee = getErpServerUser();
			Long placepointids = employee.getPlacepointid(); 
			if (placepointids != null&&placepointids.equals(placepointid)) {
		          employee.setPlacepointid(null);
		          this.dao.update(employee);
		    }
		}
  	    if(dbstatus == EOTConstant.DBSTATUS_MODIFIED.intValue()){
  	    	try{
				// pf_beforeupdate receives the place point id and the entry id in that order; for
				// example, ids 12 and 3 build {call gpcs_placepoint_pkg.pf_beforeupdate(12,3)}.
				String sql = new StringBuilder().append("{call gpcs_placepoint_pkg.pf_beforeupdate(").append(placepointid).append(",").append(entryid).append(")}").toString();
				  this.dao.executeUpdate(sql);
				  }catch(EOTException e){
							if(e instanceof EOTException){
								e.getMessage();
							}else{
								throw new EOTException("修改失败");
							}
				  }
  	    }
  	}
  	// The base hook runs for every entity, after any procedure above has run.
  	super.beforeSaveEntity(entity);
  }
}
