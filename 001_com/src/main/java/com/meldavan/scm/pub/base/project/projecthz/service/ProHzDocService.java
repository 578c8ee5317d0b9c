/*
 * Handles ProHzDoc header documents inside a Spring transaction, using the dao wired as
 * proHzDocDao. Before a save, checkCanSave refuses edits to documents that are no longer temporary
 * or have entered workflow. confirm and unconfirm move usestatus between 0 (temporary, per the
 * save message) and 1 (formal). Each first locks the row, then reloads it and stamps the
 * modification date and employee.
 */
package com.meldavan.scm.pub.base.project.projecthz.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 代表处理逻辑类 
*/
@Service("proHzDocService")
@Transactional
public class ProHzDocService extends PubService {
    Logger logger = Logger.getLogger(ProHzDocService.class);
    
    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }
    
    /**
     * The qualifier picks the bean by name, so other EOTDao beans do not make the injection
     * ambiguous.
     */
    @Autowired
    @Qualifier("proHzDocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    
	/**
	 * For example, usestatus null or 0 with wf_status null or 3 passes. usestatus 1 fails with the
	 * not-temporary message, and usestatus 0 with wf_status 1 fails as already submitted. Entities
	 * of other types are never checked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof ProHzDoc){
			ProHzDoc  proHzDoc = (ProHzDoc)dbEntity;
			Long usestatus = proHzDoc.getUsestatus();
			if(usestatus != null && !usestatus.equals(0L)) { 
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status =  proHzDoc.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)) { 
				if(!wf_status.equals(3L)){ 
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
		
	}
	
	/**
	 * The object passed in only supplies the id; the state check and the update use a freshly
	 * loaded copy, and that copy is returned.
	 */
	public ProHzDoc confirm(ProHzDoc proHzDoc) throws Exception{
		Long id = proHzDoc.getHzdocid();
		// The FOR UPDATE select holds a row lock until the surrounding transaction ends, so two
		// concurrent calls cannot both act on the same unchanged state.
		String sql = "select * from BMS_project_hzdoc where hzdocid="+id+" for update ";
		this.getDao().executeSelect(sql);
		proHzDoc = (ProHzDoc)this.getDao().findByPK(ProHzDoc.class, "hzdocid", id);
		Long dbstate = proHzDoc.getUsestatus();
		if(dbstate==1){
            throw new EOTException("此条数据已经是正式状态");
        }else{
        	// A state other than 0 or 1 is left as it is, yet the entity is still written back.
        	if(dbstate==0){
        		proHzDoc.setUsestatus(1L);
        		proHzDoc.setModdate(this.getServerDate());
        		proHzDoc.setModmanid(this.getErpServerUser().getEmployeeId());
        	}
        }
		this.getDao().update(proHzDoc);  
		return proHzDoc;
	}
	
	public ProHzDoc unconfirm(ProHzDoc proHzDoc) throws Exception{
		Long id = proHzDoc.getHzdocid();
		String sql = "select * from BMS_project_hzdoc where hzdocid="+id+" for update ";
		this.getDao().executeSelect(sql);
		proHzDoc = (ProHzDoc)this.getDao().findByPK(ProHzDoc.class, "hzdocid", id);
		Long dbstate = proHzDoc.getUsestatus();
		// Only state 1 may go back to 0; a 0 or any other value is refused.
		if(dbstate!=1){
            throw new EOTException("非正式状态不允许回退");
        }else{
        	proHzDoc.setUsestatus(0L);
    		proHzDoc.setModdate(this.getServerDate());
    		proHzDoc.setModmanid(this.getErpServerUser().getEmployeeId());
        }
		 this.getDao().update(proHzDoc);  
		 return proHzDoc;
	}
}
