/*
 * Server-side rules for ProSyDoc records, which move between a temporary state (usestatus 0) and a
 * formal state (usestatus 1). checkCanSave blocks changes unless the stored record is still
 * temporary and its workflow status is empty or 3. confirm and unconfirm switch the state in each
 * direction. Both lock the row with select ... for update inside the class-wide transaction,
 * reload it by sydocid, check the stored state, stamp the server date and current employee, and
 * then update.
 */
package com.meldavan.scm.pub.base.project.projectsy.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proSyDocService")
@Transactional
public class ProSyDocService extends PubService {
	
	Logger logger = Logger.getLogger(ProSyDocService.class);
	private EOTDao  dao; 

    
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proSyDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only the stored dbEntity is judged: tmpTarget is ignored and entities of other types pass.
	 * Example: usestatus 0 with a null wf_status passes, while usestatus 0 with wf_status 2 fails
	 * with the already-submitted message.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof ProSyDoc){
			ProSyDoc proSyDoc = (ProSyDoc)dbEntity;
			Long usestatus = proSyDoc.getUsestatus();
			if(!usestatus.equals(0l))
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			Long wf_status = proSyDoc.getWf_status();
			// 流程状态为3时仍允许修改
			if(!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L))
				throw new EOTException("已经送审，不能对其修改");
		}
	}
	
	
	/**
	 * Only the sydocid of the argument is used; the object returned is the row reloaded from the
	 * database, not the one passed in.
	 */
	public  ProSyDoc confirm(ProSyDoc proSyDoc)throws Exception {
	
		Long id =  proSyDoc.getSydocid();
		// The lock lasts until the transaction ends, so two calls on the same id run one after the
		// other and the state read below is current.
		String sql = "select * from BMS_project_sydoc where sydocid="+(id)+" for update ";
		getDao().executeSelect(sql);
		proSyDoc = (ProSyDoc)getDao().findByPK(ProSyDoc.class, "sydocid", id);
		
		Long dbstate = proSyDoc.getUsestatus();
		if(dbstate==1)
			throw new EOTException("此条数据已经是正式状态");
		// Any state other than 0 or 1 leaves the fields unchanged, but the update below still
		// runs.
		if(dbstate==0){
			proSyDoc.setUsestatus(1l);
			proSyDoc.setModdate(super.getServerDate());
			proSyDoc.setModmanid(super.getErpServerUser().getEmployeeId());
		}
		getDao().update(proSyDoc);
	
		return proSyDoc;
	}
	
	/**
	 * Reverse of confirm: fails unless the stored state is 1, then sets it back to 0 with a fresh
	 * date and employee stamp.
	 */
	public  ProSyDoc unconfirm(ProSyDoc proSyDoc)throws Exception {
	
		Long id =  proSyDoc.getSydocid();
		String sql = "select * from BMS_project_sydoc where sydocid="+(id)+" for update ";
		getDao().executeSelect(sql);
		proSyDoc = (ProSyDoc)getDao().findByPK(ProSyDoc.class, "sydocid", id);
		
		Long dbstate = proSyDoc.getUsestatus();
		if(dbstate!=1)
			throw new EOTException("非正式状态不允许回退");
		proSyDoc.setUsestatus(0l);//未审核
		proSyDoc.setModdate(super.getServerDate());
		proSyDoc.setModmanid(super.getErpServerUser().getEmployeeId());
		getDao().update(proSyDoc);
	
		return proSyDoc;
	}
}
