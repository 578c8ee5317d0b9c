/*
 * Server-side service for contract detail rows in tpl_con_dtl, using the tplDtlDao bean under the
 * inherited PubService machinery. Saves are allowed only at usestatus 0 with no pending workflow.
 * invalid moves an initial row to -1, while confirm and unconfirm toggle usestatus between 0 and
 * 1, each reloading the row by condtlid before checking its stored status.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tplDtlService")
@Transactional
public class TplDtlService extends PubService{
	Logger logger = Logger.getLogger(TplDtlService.class);

	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("tplDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof TplDtl){
			TplDtl tplDtl=(TplDtl)dbEntity;
			
			//判断单据状态，临时状态可以保存，其它状态不能保存
			Long usestatus = tplDtl.getUsestatus();
			Long inputManid = tplDtl.getInputmanid();
			
			// The stored row must be at usestatus 0. After that, a non-null wf_status other than 3
			// also blocks the save, so only a row with workflow status 3 or none stays editable.
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = tplDtl.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){	
				if(!wf_status.equals(3L)){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}
	
	public TplDtl invalid(TplDtl tplDtl) throws Exception {
		// The row is read with findByPKWithLock by condtlid. Only a status equal to
		// PubConstant.suConUsestatus.INITIAL becomes -1; any other status throws.
		TplDtl newSuConDtl = (TplDtl)this.getDao().findByPKWithLock(TplDtl.class, "condtlid", tplDtl.getCondtlid());;
		Long dtlusestatus = newSuConDtl.getUsestatus();
		if(dtlusestatus.equals(PubConstant.suConUsestatus.INITIAL)){
			newSuConDtl.setUsestatus(-1L);
			this.getDao().update(newSuConDtl);
		}else{
			throw new EOTException("状态异常，不能作废。");
		}
		return newSuConDtl;
	}

	public TplDtl confirm(TplDtl tplDtl)throws Exception {
		Long id = tplDtl.getCondtlid();
		Long conId = tplDtl.getConid();
		String sql = "select * from tpl_con_dtl where condtlid="+id;
		this.getDao().executeSelect(sql);
		// The row is reloaded by condtlid so that the check uses its stored status: 1 throws, 0
		// becomes 1 with the server date and current employee, and any other value is written back
		// as is.
		tplDtl = (TplDtl)this.getDao().findByPK(TplDtl.class,"condtlid",id);
		Long dbstate = tplDtl.getUsestatus();
		if(dbstate.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue()==0L){
			tplDtl.setUsestatus(1L);
			tplDtl.setConfirmdate(this.getServerDate());
			tplDtl.setConfirmmanid(this.getErpServerUser().getEmployeeId());
		}
		this.getDao().update(tplDtl);
		return tplDtl;
	}
	
	public TplDtl unconfirm(TplDtl tplDtl) throws Exception{
		Long id = tplDtl.getCondtlid();
		String sql = "select * from tpl_con_dtl where condtlid="+id+" for update ";
		this.getDao().executeSelect(sql);
		tplDtl = (TplDtl)this.getDao().findByPK(TplDtl.class,"condtlid",id);
		Long dbstate = tplDtl.getUsestatus();
		// Only status 1 can be rolled back. The row returns to 0 with confirmer id and date set to
		// null, ready to be confirmed again.
		if(dbstate.longValue()!=1L){
			throw new EOTException("非正式状态不允许回退");
		}

		tplDtl.setUsestatus(0L);
		tplDtl.setConfirmmanid(null);
		tplDtl.setConfirmdate(null);
		this.getDao().update(tplDtl);
		
		return tplDtl;
	}

}
