/*
 * Moves SahighDtl detail rows between usestatus 0, 1 and -1 through the sahighDtlDao bean. confirm
 * and stop act on the row reloaded by dtlid. The Map-based confirm and invalid entry points share
 * changeUsestatus and return the row under the key SahighDtl with a message under domessage. Every
 * state change rereads the stored row, so the status check and the update work on database state
 * rather than the caller's copy. isNeedWfImp decides whether a row goes to approval, and
 * checkCanSave is the save guard.
 */
package com.meldavan.scm.sa.base.sahighqx.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "sahighDtlService")
@Transactional
public class SahighDtlService extends PubService {
	Logger logger = Logger.getLogger(SahighDocService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "sahighDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof SahighDtl){
			SahighDtl sahighDoc = (SahighDtl)dbEntity;
			Long usestatus = sahighDoc.getUsestatus();
			
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = sahighDoc.getWf_status();
			// 3 = rejected workflow, which may be edited again
			if(!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}

	/**
	 * Treats a null wf_status as 0 and rejects a row already at usestatus 1 or with wf_status 1.
	 * Example: usestatus 0 with a null wf_status becomes usestatus 1, with moddate and modmanid
	 * stamped. Any other usestatus is saved unchanged.
	 */
	public SahighDtl confirm(SahighDtl sahighDtl) throws Exception {
		Long id = sahighDtl.getDtlid();
		String sql = "select * from bms_sa_high_dtl where dtlid=" + id;
		this.getDao().executeSelect(sql);
		sahighDtl = (SahighDtl) this.getDao().findByPK(SahighDtl.class, "dtlid", id);
		Long dbstate = sahighDtl.getUsestatus();
		Long wf_status = (sahighDtl.getWf_status() == null) ? 0 : sahighDtl.getWf_status();
		if (dbstate.longValue() == 1L || wf_status == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (dbstate.longValue() == 0) {
			sahighDtl.setUsestatus(1L);
			sahighDtl.setModdate(getServerDate());
			sahighDtl.setModmanid(getErpServerUser().getEmployeeId());
		}
		this.getDao().update(sahighDtl);
		return sahighDtl;
	
}
	/**
	 * Only rows at 1 are stopped. Usestatus 0 or wf_status -1 throws, and 1 becomes -1 with
	 * moddate and modmanid stamped. Any other value, such as -1 with a different wf_status, is
	 * written back unchanged.
	 */
	public SahighDtl stop(SahighDtl sahighDtl) throws Exception {
	Long id = sahighDtl.getDtlid();
	String sql = "select * from bms_sa_high_dtl where dtlid=" + id;
	this.getDao().executeSelect(sql);
	sahighDtl = (SahighDtl) this.getDao().findByPK(SahighDtl.class, "dtlid", id);
	Long dbstate = sahighDtl.getUsestatus();
	Long wf_status = (sahighDtl.getWf_status() == null) ? 0 : sahighDtl.getWf_status();
	if (dbstate.longValue() == 0L || wf_status == -1) {
		throw new EOTException("此条数据是临时/停用状态，不允许停用");
	}
	if (dbstate.longValue() == 1) {
		sahighDtl.setUsestatus(-1L);
		sahighDtl.setModdate(getServerDate());
		sahighDtl.setModmanid(getErpServerUser().getEmployeeId());
	}
	this.getDao().update(sahighDtl);
	return sahighDtl;
	
	}

	/**
	 * Looks the row up again by its own dtlid. An empty or null result throws rather than
	 * returning false, so the method either returns true or fails.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, @SuppressWarnings("rawtypes") Map args) throws Exception {
		Boolean needApprove = false;// 是否送审;
		StringBuffer strBuf = new StringBuffer();
		SahighDtl sahighDtl = (SahighDtl) entity;
		List dtllist=dao.findByProperty(SahighDtl.class, "dtlid",sahighDtl.getDtlid());
				if (dtllist == null || dtllist.size() == 0)
				{throw new EOTException("没有细单数据，请检查！");}
				else 
				needApprove = true;
				
		return needApprove;
	}


	/**
	 * Wraps changeUsestatus with type confirm. The returned map holds the reloaded and updated
	 * row, not the instance passed in.
	 */
	public Map confirm(EOTEntity sahighDtlEntry, Map paramsMap) throws Exception {
		SahighDtl sahighDtl = (SahighDtl) sahighDtlEntry;
		Map resultMap = new HashMap();
		changeUsestatus(sahighDtl,"confirm");
		resultMap.put("SahighDtl", sahighDtl);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}

	/**
	 * Runs changeUsestatus with type invalid, so the row is reloaded and gets the same missing-row
	 * and -1 checks as confirm before it is saved.
	 */
	public Map invalid(EOTEntity sahighDtlEntry, Map paramsMap) throws Exception {
		SahighDtl sahighDtl = (SahighDtl) sahighDtlEntry;
		Map resultMap = new HashMap();
		changeUsestatus(sahighDtl,"invalid");
		resultMap.put("SahighDtl", sahighDtl);
		resultMap.put("domessage", "作废成功");
		return resultMap;
	}

	/**
	 * Reloads by dtlid and rejects a missing row or one at -1. For type confirm, a row at 1
	 * throws; any other value becomes 1, with modmanid and moddate stamped.
	 */
	public SahighDtl changeUsestatus(SahighDtl sahighDtl,String type) throws Exception {
		Long dtlid= sahighDtl.getDtlid();
		
		try {
			
			sahighDtl = (SahighDtl) this.getDao().findByPK(SahighDtl.class, "dtlid", dtlid);
			if (sahighDtl == null) {
				throw new EOTException("没有找到ID为" + dtlid + "的单据");
			}
			Long usestatus = sahighDtl.getUsestatus();
			if (usestatus.equals(-1L)) {
				throw new EOTException("ID为" + dtlid + "的单据已作废不能操作");
			}

					
			
            if("confirm".equals(type)){
            	if (usestatus.equals(1L)) {
    				throw new EOTException("ID为" + dtlid + "的单据已确定不能重复操作");
    			}
    			sahighDtl.setUsestatus(1L);
    			sahighDtl.setModmanid(getErpServerUser().getEmployeeId());
    			sahighDtl.setModdate(getServerDate());

            }
			this.getDao().update(sahighDtl);
			return sahighDtl;
		} catch (Exception ex) {
			// EOTExceptions raised above pass through with their own message. Any other failure,
			// such as one from the lookup or the update, is replaced by a generic EOTException
			// that drops the original cause.
			if (ex instanceof EOTException) {
				throw ex;
			}
			throw new EOTException("改变状态失败");
		}
	}
}
