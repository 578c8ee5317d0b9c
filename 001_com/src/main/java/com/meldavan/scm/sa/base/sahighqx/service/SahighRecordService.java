/*
 * Manages SahighRecord change records on the server: saving one starts an approval workflow, and
 * confirming one copies its new values onto the linked SahighDtl row. saveAndRetEntity saves
 * through the PubService base and then hands the stored record to afterSave, which starts the
 * workflow and marks wf_status 1. checkCanSave blocks edits unless usestatus is 0 and wf_status is
 * null or 3. The Map-returning confirm and invalid both delegate to changeUsestatus, which reloads
 * the record by recordid, checks its usestatus and writes the new state. All DAO work goes through
 * the dao injected by setDao.
 */
package com.meldavan.scm.sa.base.sahighqx.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sahighRecordService")
@Transactional
public class SahighRecordService extends PubService{
    Logger logger = Logger.getLogger(SahighRecordService.class);
	private EOTDao dao;
	@Override
    public EOTDao getDao() {
        return dao;
    }
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		 EOTEntity retEntity = super.saveAndRetEntity(entity);
		  return afterSave(retEntity);
	}
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception{
		SahighRecord sahighRecord = (SahighRecord) retEntity;
	 	Long dtlId = sahighRecord.getDtlid();
		Long entryid = sahighRecord.getEntryid();
		// entryid is kept as a Long for the ledger variable and as a String for subsystemid.
		String subentryid = entryid == null ? null : entryid.toString();
		EntityProperty property = null;
		Map variables = new HashMap();

		// The sender is the current server user's employee id as a string; a user without an
		// employee id fails here before any workflow starts.
		variables.put("wf_sendappmanid", getErpServerUser().getEmployeeId().toString());

		property = new EntityProperty(SahighRecord.class, "recordid", "器械政策调整审批流");
		variables.put("wf_view",  "sahighRecordView");
		variables.put("wf_endevent", "confirm");
		// A HashMap accepts null, so this key is always present, while subsystemid below is added
		// only when entryid is set.
		variables.put("核算账套ID", entryid);
		if (entryid != null) {
			variables.put("subsystemid", subentryid);
		}

		// wf_status is set to 1 only after startWorkflow returns, so a failed start leaves the
		// saved record unmarked; the update then persists the flag and the user message.
		startWorkflow(property, sahighRecord, variables);
		sahighRecord.setWf_status(1L);
		sahighRecord.setEot_message("修改规则已经送审,审批后生效！！");
		dao.update(sahighRecord);
		return sahighRecord;
	}
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
    	if (dbEntity instanceof SahighRecord) {
    		SahighRecord sahighDoc = (SahighRecord) dbEntity;
    		//判断单据状态状态
    		Long usestatus = sahighDoc.getUsestatus();
    		if(!usestatus.equals(0L)){
    			throw new EOTException("保存失败，原因："+ "\n不是临时状态，不能对其修改,请刷新界面");
    		}
            //判断提交状态
            Long wf_status = sahighDoc.getWf_status();
            if (ObjectHelper.isNULL(wf_status)) {
            }else if(!wf_status.equals(3L)){
                throw new EOTException("已经送审，不能对其修改");
            }
    	}
    }

	/**
	 * Reloads the record by recordid and rejects it when usestatus or wf_status is 1, with a null
	 * wf_status read as 0. For a temporary record it only stamps the modifier and date; usestatus
	 * itself is left unchanged here.
	 */
	public SahighRecord confirm(SahighRecord sahighDtl) throws Exception{
        Long id = sahighDtl.getRecordid();
        String sql = "select * from bms_sa_highmod_record where recordid="+id;
        this.getDao().executeSelect(sql);
        sahighDtl = (SahighRecord)this.getDao().findByPK(SahighRecord.class, "recordid", id);
		Long dbstate 	= sahighDtl.getUsestatus();
		Long wf_status = (sahighDtl.getWf_status()==null?0L:sahighDtl.getWf_status().longValue());
		if(dbstate.longValue()==1L || wf_status.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态或已送审");
		}
		if(dbstate.longValue()==0L){
			sahighDtl.setModdate(this.getServerDate());
			sahighDtl.setModmanid((this.getErpServerUser().getEmployeeId()));
		}
		this.getDao().update(sahighDtl);
		return sahighDtl;
	}

	/**
	 * Accepts only a record whose usestatus and wf_status are both 0 (null wf_status counts as 0).
	 * Like the confirm above, it stamps the modifier and date and does not set usestatus.
	 */
	public SahighRecord invalid(SahighRecord sahighDtl) throws Exception{
        Long id = sahighDtl.getRecordid();
        String sql = "select * from bms_sa_highmod_record where recordid="+id;
        this.getDao().executeSelect(sql);
        sahighDtl = (SahighRecord)this.getDao().findByPK(SahighRecord.class, "recordid", id);
		Long dbstate 	= sahighDtl.getUsestatus();
		Long wf_status = (sahighDtl.getWf_status()==null?0L:sahighDtl.getWf_status().longValue());
		if(dbstate.longValue()!=0L || wf_status.longValue()!=0L){
			throw new EOTException("此条数据非临时状态或已送审，不允许作废");
		}
		if(dbstate.longValue()==0L){//临时状态
			sahighDtl.setModdate(this.getServerDate());
			sahighDtl.setModmanid((this.getErpServerUser().getEmployeeId()));
		}
		this.getDao().update(sahighDtl);
		return sahighDtl;
	}
	/**
	 * Looks up SahighRecord rows with the same recordid. If none are found it throws; otherwise it
	 * always returns true, so this method never reports that approval can be skipped.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception{
		Boolean needApprove =false;
		StringBuffer error = new StringBuffer();
		SahighRecord sahighDtl = (SahighRecord)entity;
		List<SahighRecord> dtllist = dao.findByProperty(SahighRecord.class, "recordid", sahighDtl.getRecordid());
		if(dtllist==null || dtllist.size()==0){
			throw new EOTException("没有细单数据，请检查！");
		}else{
			needApprove=true;
		}
		return needApprove;
	}
	/**
	 * Wraps changeUsestatus for the confirm action. The map returns the passed-in entity, not the
	 * reloaded copy that changeUsestatus updates.
	 */
	public Map confirm(EOTEntity sahighRecordEntry, Map paramsMap) throws Exception {
        SahighRecord sahighRecord = (SahighRecord) sahighRecordEntry;

        Map resultMap = new HashMap();

        changeUsestatus(sahighRecord,"confirm");


        resultMap.put("SahighRecord", sahighRecord);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }


	public Map invalid(EOTEntity sahighRecordEntry, Map paramsMap) throws Exception {
        SahighRecord sahighRecord = (SahighRecord) sahighRecordEntry;

        Map resultMap = new HashMap();
        changeUsestatus(sahighRecord,"invalid");
        resultMap.put("SahighRecord", sahighRecord);
        resultMap.put("domessage", "作废成功");
        return resultMap;
    }

	/**
	 * Always works on a fresh copy loaded by recordid, so field values in the caller's object are
	 * ignored. Usestatus -1 is rejected for every type. For confirm, 0 becomes 1; for invalid,
	 * only 0 becomes -1. Any other type string changes nothing but still runs the update.
	 */
	public SahighRecord changeUsestatus(SahighRecord sahighRecord,String type) throws Exception {
        Long recordid = sahighRecord.getRecordid();
        try {
            sahighRecord = (SahighRecord) this.getDao().findByPK(SahighRecord.class, "recordid", recordid);
            if (sahighRecord == null) {
                throw new EOTException("没有找到ID为" + recordid + "的单据");
            } else {
                Long usestatus = sahighRecord.getUsestatus();
                if (usestatus.equals(-1L)) {
                    throw new EOTException("ID为" + recordid + "的单据已作废不能操作");
                }
                if ("confirm".equals(type)) {
                    if (usestatus.equals(1L)) {
                        throw new EOTException("ID为" + recordid + "的单据已确定不能重复操作");
                    }
                    // usestatus变为确定
                    sahighRecord.setUsestatus(1L);
                    sahighRecord.setModmanid(this.getErpServerUser().getEmployeeId());
                    sahighRecord.setModdate(this.getServerDate());
                    //业务处理
                    Long dtlId = sahighRecord.getDtlid();
                    // Confirm pushes every new* field of the record onto its SahighDtl, found
                    // through dtlid, and marks that detail as usestatus 1 in the same transaction.
                    SahighDtl sahighDtl = (SahighDtl) dao.findByPK(SahighDtl.class, "dtlid", dtlId);
                    sahighDtl.setProject(sahighRecord.getNewproject());
                    sahighDtl.setSalesprice(sahighRecord.getNewsalesprice());
                    sahighDtl.setSuprice(sahighRecord.getNewsuprice());
                    sahighDtl.setPsd(sahighRecord.getNewpsd());
                    sahighDtl.setTaxe(sahighRecord.getNewtaxe());
                    sahighDtl.setBackprice(sahighRecord.getNewbackprice());
                    sahighDtl.setBacktype(sahighRecord.getNewbacktype());
                    sahighDtl.setBackmonth(sahighRecord.getNewbackmonth());
                    sahighDtl.setBackreq(sahighRecord.getNewbackreq());
                    sahighDtl.setMargintype(sahighRecord.getNewmargintype());
                    sahighDtl.setDevelopid(sahighRecord.getNewdevelopid());
                    sahighDtl.setBusiid(sahighRecord.getNewbusiid());
                    sahighDtl.setAgentid(sahighRecord.getNewagentid());
                    sahighDtl.setUsestatus(1L);
                    dao.update(sahighDtl);

                } else if ("invalid".equals(type)) {
                    if (!usestatus.equals(0L)) {//草稿
                        throw new EOTException("ID为" + recordid + "的单据不是临时不可作废");
                    }
                    sahighRecord.setUsestatus(-1L);
                    sahighRecord.setModmanid(this.getErpServerUser().getEmployeeId());
                    sahighRecord.setModdate(this.getServerDate());
                }
                this.getDao().update(sahighRecord);
            }
            return sahighRecord;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("改变状态失败");
            }

        }

    }
	/**
	 * Spring injects the DAO bean named sahighRecordDao; getDao and every query above depend on
	 * it.
	 */
	@Autowired
	@Qualifier("sahighRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
