/*
 * Confirms single request detail rows in BMS_SU_INVREQ_DTL. The row is reloaded by dtlid and
 * refused if it is already confirmed or in workflow. Otherwise usestatus is switched from 0 to 1
 * and the modifier and modification date are stamped, all in one transaction through invReqDtlDao.
 */
package com.meldavan.scm.su.base.invreq.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invReqDtlService")
@Transactional
public class InvReqDtlService extends PubService
{
	Logger logger = Logger.getLogger(InvReqDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget) {
		if(dbEntity instanceof InvReqDtl){
			InvReqDtl invReqDtl = (InvReqDtl)dbEntity;
			Long usestatus = invReqDtl.getUsestatus();
			if(!(usestatus.equals(0l))){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = invReqDtl.getWf_status();
			if((!ObjectHelper.isNULL(wf_status))&&(!wf_status.equals(3L))){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	/**
	 * 确认
	 * @param invReqDtl
	 * @return
	 * @throws Exception 
	 */
	public InvReqDtl confirm(InvReqDtl invReqDtl) throws Exception {
		Long id = invReqDtl.getDtlid();
		String sql="select * from BMS_SU_INVREQ_Dtl where dtlid="+id;
		getDao().executeSelect(sql);
		invReqDtl=(InvReqDtl) this.getDao().findByPK(InvReqDtl.class, "dtlid", id);
		Long dbstate=(Long) invReqDtl.getUsestatus();
		// A missing wf_status is read as 0, so the check below never unboxes null. For example,
		// usestatus 0 with wf_status null is confirmed, while usestatus 0 with wf_status 1 throws.
		Long wf_status = invReqDtl.getWf_status()==null?0L:invReqDtl.getWf_status();
		
        if(dbstate.longValue()==1L||wf_status.longValue()==1L ){
        	throw new EOTException("此条数据已经是正式状态");
        }else if(dbstate.longValue()==0L){
        	// Unlike the document confirm, this stamps moddate and modmanid rather than a confirm
        	// date and confirmer.
        	invReqDtl.setUsestatus(1L);
        	invReqDtl.setModdate(this.getServerDate());
        	invReqDtl.setModmanid(getErpServerUser().getEmployeeId());
        }
            // Reached for usestatus 0 and for any value other than 0 or 1; those other values are
            // saved unchanged.
            this.getDao().update(invReqDtl);
		return invReqDtl;
	}

	@Autowired
	@Qualifier("invReqDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
