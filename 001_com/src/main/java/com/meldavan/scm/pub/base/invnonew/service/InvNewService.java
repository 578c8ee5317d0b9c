/*
 * Service for InvNew invoice headers in bms_invno_doc. checkCanSave blocks saves unless the stored
 * header is temporary (usestatus 0) and its wf_status is null or 3. confirm moves usestatus from 0
 * to 1, and unconfirm moves it back from 1 to 0 unless bms_invnouse_dtl already references the
 * invid. After every save that is not a delete, afterSaveEntity calls updateMoney, which
 * recomputes the header's total and invnum from its InvnewDtl lines.
 */
package com.meldavan.scm.pub.base.invnonew.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**     
 * InvNew实体服务类
 */
@Service("invNewService")
@Transactional
public class InvNewService extends PubService{
	Logger logger = Logger.getLogger(InvNewService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("invNewDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
    /**
     * Checks the stored entity (dbEntity), not the incoming tmpTarget, so the rule depends on the
     * state already saved.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget){
    	if (dbEntity instanceof InvNew){
			InvNew invnew = (InvNew)dbEntity;
    		Long usestatus = invnew.getUsestatus();
    		//系统定义：0-临时
    		Long inputmanid = invnew.getInputmanid();
    		// A null usestatus passes this check. Any non-zero value, such as 1, is rejected.
    		if (usestatus != null && !usestatus.equals(0l)){
    			throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
    		}
    		Long wf_status = invnew.getWf_status();
    		// A null wf_status skips the check. Only the value 3 is allowed through.
    		if (!ObjectHelper.isNULL(wf_status)){
	    		if (!wf_status.equals(3L)){
	    			throw new EOTException("已经送审，不能对其修改");
	    		}
    		}
    	}
    }
    
    /**
     * Reloads the header by invid, so the incoming object supplies only the key and the decision
     * uses the stored usestatus. State 1 throws, state 0 becomes 1 and is stamped with the server
     * date and the current employee id. The row is updated in either case.
     */
    public InvNew confirm(InvNew invNew) throws Exception{
    	Long id = invNew.getInvid();
    	String sql = "select * from bms_invno_doc where invid="+id;
    	getDao().executeSelect(sql);
    	invNew = (InvNew)getDao().findByPK(InvNew.class, "invid", id);

		Long dbstate = invNew.getUsestatus();
		BigDecimal usetotal = invNew.getUsetotal()==null?BigDecimal.ZERO:invNew.getUsetotal();
		if (usetotal.compareTo(BigDecimal.ZERO)==0){}
		if (dbstate == 1l){
			throw new EOTException("此条数据已经是正式状态");
		}else if (dbstate == 0l) {
			invNew.setUsestatus(1l);
			invNew.setModdate(getServerDate());
			invNew.setModmainid(getErpServerUser().getEmployeeId());
		}
		getDao().update(invNew);
    	return invNew;
    }
    
    public InvNew unconfirm(InvNew invNew) throws Exception{
    	Long id = invNew.getInvid();
    	// The FOR UPDATE clause locks the header row until the transaction ends. The status check
    	// and the reset below therefore work on a row that other transactions cannot change in
    	// between.
    	String sql = "select * from bms_invno_doc where invid="+id+" for update ";
    	this.getDao().executeSelect(sql);
    	invNew = (InvNew)getDao().findByPK(InvNew.class, "invid", id);

		Long dbstate = invNew.getUsestatus();
		if (dbstate != 1l){
			throw new EOTException("非正式状态不允许回退");
		}
		
		// Any row in bms_invnouse_dtl with this invid blocks the rollback, and the first such
		// row's useinvid is reported in the message.
		String sql2 = "select * from bms_invnouse_dtl where invid="+id;
		EOTMap map = new EOTMap();
		List list = this.dao.executeSelect(sql2,map);
		if (list!=null&&list.size()>0){
			EOTMap map1 = (EOTMap)list.get(0);
			Long useinvid = map1.getLong("useinvid");
			throw new EOTException("发票已被使用,不允许回退[使用单号:"+useinvid+"]");
		}
		// The modifier and modification date are cleared together with the status reset, undoing
		// the stamps that confirm set.
		invNew.setUsestatus(0l);
		invNew.setModmainid(null);
		invNew.setModdate(null);
		getDao().update(invNew);
    	return invNew;
    }
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof InvNew){
			InvNew invnew = (InvNew)entity;
			// Deleted headers skip recomputation, because their lines are no longer totalled.
			if (invnew.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
				updateMoney((InvNew)entity);
			}
		}
		
		super.afterSaveEntity(entity);
	}
	
	/**
	 * Example: lines with total_line 100 and 50 and invnum 2 and 3, plus one line with eotstatus
	 * -1, give a total of 150 and an invnum of 5. With no lines found, both fields become zero.
	 * The header is always updated.
	 */
	public void updateMoney(InvNew invnew) {
		List<InvnewDtl> invnewDtls = dao.findByProperty(InvnewDtl.class, "invid", invnew.getInvid());
		if (!ObjectHelper.isNULL(invnewDtls)){
			BigDecimal totalOfDoc = BigDecimal.ZERO;
			Long dtlLines = 0L;
			for (InvnewDtl invnewDtl : invnewDtls) {
				//剔除已删除的数据
				if (invnewDtl.getEotstatus() != null && invnewDtl.getEotstatus() < 0) {
					continue;
				}
				BigDecimal totalOfDtl = invnewDtl.getTotal_line();
				
				totalOfDoc = totalOfDoc.add(totalOfDtl);
				// A null invnum counts as 0, and fractional parts are dropped by longValue.
				Long dtlfs = invnewDtl.getInvnum()==null?0L:invnewDtl.getInvnum().longValue();
				dtlLines += dtlfs;
			}
			invnew.setTotal(totalOfDoc);
			invnew.setInvnum(dtlLines);
		} else {
			invnew.setTotal(BigDecimal.ZERO);
			invnew.setInvnum(0L);
		}
		dao.update(invnew);
	}
}
