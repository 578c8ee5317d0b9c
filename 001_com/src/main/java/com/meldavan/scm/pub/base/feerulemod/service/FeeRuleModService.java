/*
 * Saves a fee-rule modification and sends it for approval instead of applying it at once.
 * saveAndRetEntity runs the inherited PubService save, and afterSave then works on the returned
 * FeeRuleMod. It refuses when the same fee has an unfinished record, copies the old and new values
 * into a FeeRuleList and stores it, starts an approval workflow on that record, and marks the
 * modification as submitted. Every query, save and update goes through the DAO that setDao
 * injects.
 */
package com.meldavan.scm.pub.base.feerulemod.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeRuleModService")
@Transactional
public class FeeRuleModService extends PubService{
	
	Logger logger = Logger.getLogger(FeeRuleModService.class);
	private EOTDao dao;
    
    public EOTDao getDao() {
		return dao;
	}

    /**
     * Spring injects the DAO bean named feeRuleModDao here.
     */
    @Autowired
    @Qualifier("feeRuleModDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	//覆盖父类的原有保存方法
    public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
    	// 父类保存方法
    	EOTEntity retEntity = super.saveAndRetEntity(entity);
    	// afterSave casts the returned entity to FeeRuleMod, so the parent save must return that
    	// same kind of entity.
    	return afterSave(retEntity);
    }
    

	private EOTEntity afterSave(EOTEntity retEntity) throws Exception {
        FeeRuleMod feeRuleMod =(FeeRuleMod) retEntity;
        // A row with usestatus 0 for this feeid counts as an adjustment still awaiting approval,
        // and any match stops the submission with an EOTException.
        String sql ="select * from BMS_fee_rule_record o where o.feeid=:feeid  and o.usestatus=:usestatus ";
		
		Map params = new HashMap();
		params.put("feeid", feeRuleMod.getFeeid());
		params.put("usestatus", 0L);
		List list = dao.executeSelect(sql, params);
		if(list != null && list.size() >0 ){
			throw new EOTException("存在没有审批完成的修改记录，不允许再次修改！");
		}
		
		Long mangerapprovefalg =feeRuleMod.getMangerapproveflag()==null? 0L:feeRuleMod.getMangerapproveflag();
		Long entryid =feeRuleMod.getEntryid();
		String subentryid=entryid==null? null:entryid.toString();
		Long goodsid=feeRuleMod.getGoodsid();
		// The record holds both the before and after values (fhvalue/newfhvalue,
		// tcvalue/newtcvalue, oldtaskqty/taskqty, oldrewardfh/rewardfh), starts at usestatus 0 and
		// wf_status 1, and takes ckfh from newfhvalue.
		FeeRuleList feeRuleList =new FeeRuleList();
		feeRuleList.setGoodsid(goodsid);
		feeRuleList.setCustomid(feeRuleMod.getCustomid());
		feeRuleList.setInputmanid(getErpServerUser().getEmployeeId());
		feeRuleList.setCredate(dao.getServerSysDate());
		feeRuleList.setNewfhvalue(feeRuleMod.getNewfhvalue());
		feeRuleList.setFhvalue(feeRuleMod.getFhvalue());
		feeRuleList.setTcvalue(feeRuleMod.getTcvalue());
		feeRuleList.setNewtcvalue(feeRuleMod.getNewtcvalue());
		feeRuleList.setFeeid(feeRuleMod.getFeeid());
		feeRuleList.setUsestatus(0L);
		feeRuleList.setAdjustperson(feeRuleMod.getAdjustperson());
		feeRuleList.setEntryid(feeRuleMod.getEntryid());
		feeRuleList.setWf_status(1L);
		feeRuleList.setTaskqty(feeRuleMod.getTaskqty());
		feeRuleList.setOldtaskqty(feeRuleMod.getOldtaskqty());
		feeRuleList.setRewardfh(feeRuleMod.getRewardfh()); 
		feeRuleList.setOldrewardfh(feeRuleMod.getOldrewardfh());
		feeRuleList.setCkfh(feeRuleMod.getNewfhvalue());
		// Without a start date, the server's current date becomes the sales date.
		Date sadate = feeRuleMod.getStartdate()==null? dao.getServerSysDate():feeRuleMod.getStartdate();
	    feeRuleList.setSalesdate(sadate);
	    feeRuleList.setLrl(feeRuleMod.getLrl());
	    feeRuleList.setMangerapproveflag(mangerapprovefalg);
	    feeRuleList.setZsml(feeRuleMod.getZsml());
	    feeRuleList.setHkfy(feeRuleMod.getHkfy());
	    // A null recordid is read as 0, which chooses save; any other value chooses update.
	    long recordid =feeRuleList.getRecordid()==null? 0L: feeRuleList.getRecordid();
	    if(recordid==0L){
	    	dao.save(feeRuleList);
	    }else{
	    	dao.update(feeRuleList);
	    }
		EntityProperty property = null;
		// The variables carry the sender's employee id as a string, the view and end-event names,
		// the manager-approval flag (0 when missing) and the entry id; subsystemid is added only
		// when entryid is present.
		Map variables = new HashMap();
		variables.put("wf_sendappmanid", getErpServerUser().getEmployeeId().toString());
		property = new EntityProperty(FeeRuleList.class,"recordid",  "费用政策调整审批流");
		variables.put("wf_view","feeRuleListView" );
		variables.put("wf_endevent", "confirm"); 
		variables.put("总经理审批", mangerapprovefalg);
		variables.put("核算账套ID", entryid);
		if(entryid !=null){
			variables.put("subsystemid",subentryid);
		}
		startWorkflow(property, feeRuleList, variables); 
	    boolean notNeedApp = false;
	    // usestatus 1, eot_result 1 and the pending message tell the caller that the change is
	    // awaiting approval and not yet applied.
	    feeRuleMod.setUsestatus(1L);
		if(notNeedApp){
			feeRuleMod.setEot_message("修改规则成功");
			feeRuleMod.setEot_result(2);
		}else{
			feeRuleMod.setEot_message("修改规则已经送审,审批后生效！！");
			feeRuleMod.setEot_result(1);
		}
	    dao.update(feeRuleMod);
		return feeRuleMod;
	}
}
