/*
 * Server-side service for project detail rows that guards saves and moves a row between use status
 * 0 and 1. checkCanSave rejects edits to a row whose stored use status is set and not 0, or whose
 * workflow status is set and not 3. confirm and unconfirm use only the key from the client object.
 * They re-read the row from the database, check its stored status rather than the client's copy,
 * and write back the changed status within the class-level transaction.
 */
package com.meldavan.scm.pub.base.project.projectdoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("projectDtlService")
@Transactional
public class ProjectDtlService extends PubService {

    Logger logger = Logger.getLogger(ProjectDtlService.class);
	private com.meldavan.platform.server.dao.EOTDao dao; 
	
	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("projectDtlDao")
    public void setDao(EOTDao dao) {
 		this.dao = dao;
 	}
    
    
    /**
     * Checks the database entity rather than the edited copy; a null use status or a null workflow
     * status does not block the save.
     */
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
    	if (dbEntity instanceof ProjectDtl) {
    		ProjectDtl projectDtl = (ProjectDtl) dbEntity;
    		Long usestatus = projectDtl.getUsestatus();
    		projectDtl.getInputmanid();
    		if (usestatus != null && !usestatus.equals(0L))
				throw new EOTException("\u4fdd\u5b58\u5931\u8d25\uff0c\u539f\u56e0\uff1a\n\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u80fd\u5bf9\u5176\u4fee\u6539,\u8bf7\u5237\u65b0\u754c\u9762");
    		
    		Long wf_status = projectDtl.getWf_status();
    		if (!ObjectHelper.isNULL(wf_status)){
    			if(!wf_status.equals(3L)){
					throw new EOTException("\u5df2\u7ecf\u9001\u5ba1\uff0c\u4e0d\u80fd\u5bf9\u5176\u4fee\u6539");
    			}
    		}
    		
    	}
	}
    
    
    
    // 正式
    public ProjectDtl confirm(ProjectDtl projectDtl) throws Exception {
    	Long id = projectDtl.getProjectdtlid();
    	String sql = "select * from bms_project_dtl where projectdtlid="+id;
    	getDao().executeSelect(sql);
    	// The passed-in object is replaced by the row loaded by key, so status checks never trust
    	// values sent from the client.
    	projectDtl = (ProjectDtl) getDao().findByPK(ProjectDtl.class, "projectdtlid", id);
    	
    	Long dbstate = projectDtl.getUsestatus();
    	// A null stored status throws NullPointerException here; a value other than 0 or 1 skips
    	// both branches and is written back unchanged.
    	if (dbstate.longValue() == 1L)
			throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
		if (dbstate.longValue() == 0L) {
			projectDtl.setUsestatus(1L);
		}
    	getDao().update(projectDtl);
    	return projectDtl;
	}
    
    //回退
    public ProjectDtl unconfirm(ProjectDtl projectDtl) throws Exception {
    	Long id = projectDtl.getProjectdtlid();
    	// Inside the transaction the FOR UPDATE select locks the row before it is re-read, so the
    	// check and the update act on current data.
    	String sql = "select * from bms_project_dtl where projectdtlid="+id +" for update ";
    	getDao().executeSelect(sql);
    	projectDtl = (ProjectDtl) getDao().findByPK(ProjectDtl.class, "projectdtlid", id);
    	Long dbstate = projectDtl.getUsestatus();
    	if (dbstate.longValue() != 1L)
			throw new EOTException("\u975e\u6b63\u5f0f\u72b6\u6001\u4e0d\u5141\u8bb8\u56de\u9000");
		projectDtl.setUsestatus(0L);
    	getDao().update(projectDtl);
    	return projectDtl;
	}

}
