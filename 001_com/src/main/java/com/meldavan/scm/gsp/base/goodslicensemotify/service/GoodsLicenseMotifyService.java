/*
 * Handles edits to goods license records: after an edit record is saved, it either writes the
 * change straight into the license data or opens an approval request and workflow, which approve
 * later passes or rejects. The save path runs saveAndRetEntity then afterSave, which refuses to
 * continue while a pending approval exists for the same license. The current entry's goods status
 * picks the path. On the approval path, genModifyhis snapshots the license's current values, and
 * the approval record links the edit and that snapshot by id so approve can find and stamp them.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotifyHis;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * EOTException is unchecked, since genModifyhis throws it without a throws clause, so under
 * Spring's default rule it rolls back the whole transaction, including the base save done before
 * afterSave runs.
 */
@Service("goodsLicenseMotifyService")
@Transactional
public class GoodsLicenseMotifyService extends GspService {
    /**
     * Injected through setDao under the goodsLicenseMotifyDao qualifier. getDao() returns the same
     * object, so direct field use and getDao() calls hit one DAO.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("goodsLicenseMotifyDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    /**
     * The edit is persisted by the base class first so it has a pkid, which afterSave needs for
     * the approval link. The returned entity carries eot_message and eot_result for the caller.
     */
    @Override
    public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity);
	}
	
	/**
	 * The order matters: block duplicate requests, confirm the license detail exists, decide
	 * whether approval is needed, then either open an approval or apply the change directly.
	 */
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception{
    	GoodsLicenseMotify goodsLicenseMotify = (GoodsLicenseMotify)retEntity;

         //先判断此证照是否有未审批的单子。
    	String hql="from "+GoodsLicenseApprove.class.getName()+" as o "
    	+" where o.licenseid=:licenseid "
    	+" and o.approvestatus=:approvestatus ";
    	Map params =  new HashMap();
    	params.put("licenseid", goodsLicenseMotify.getLicenseid());
    	params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
        List<GoodsLicenseApprove> goodsApproveList = this.dao.executeHqlSelect(hql, params);
        // Any pending approval on this license stops the save, so one license never has two open
        // requests.
        if(!ObjectHelper.isNULL(goodsApproveList)){
        	throw new EOTException("已经存在货品审批记录！");
        }

        Long licenseid = goodsLicenseMotify.getLicenseid();
        GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)this.getDao().findByPK(
                GoodsLicenseDtl.class, "licenseid", licenseid);
        // A missing license detail aborts the save; the thrown exception rolls back the edit saved
        // just before.
        if (goodsLicenseDtl == null) {
            throw new EOTException("没有找到货品证照，证照ID：" + licenseid);
        }
        Long goodsid = goodsLicenseDtl.getGoodsid();
        // The entry comes from the current server session, not from the edit, so the goods status
        // is checked for the caller's entry.
        Long entryid = this.getErpServerEntry().getEntryid();
        
        hql = "From EntryGoods as eg where eg.goodsid=:goodsid and eg.entryid=:entryid";
        Map entygoodsMap = new HashMap();
        entygoodsMap.put("goodsid", goodsid);
        entygoodsMap.put("entryid", entryid);
        
        // Approval is needed only when an EntryGoods row exists for this goods and entry and its
        // gspusestatus equals GSP_GSPUSESTATUS_QUALIFIED. If several rows match, only the first
        // counts. For example, no row or a row with any other status leads to the direct update.
        boolean needapprove = false;
        List entrygoodslist = this.dao.executeHqlSelect(hql,entygoodsMap);
        if(entrygoodslist == null ||entrygoodslist.size()<1 ){
        	needapprove = false;
        }
        
        if(entrygoodslist.size()>0){
        	EntryGoods entrygoods = (EntryGoods)entrygoodslist.get(0);
            Long gspusestatus = entrygoods.getGspusestatus();
            if(gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
            	needapprove = true;
            }else{
            	needapprove = false;
            }
        }
        
        if(needapprove){//需要审批
        	//生成修改记录
            GoodsLicenseMotifyHis goodsLicenseMotifyHis = this.genModifyhis(goodsLicenseMotify);
            
        	// The approval record starts as new and pending, made by the current user at server
        	// time.
        	GoodsLicenseApprove goodsApproveInfo = new GoodsLicenseApprove();
        	goodsLicenseMotify.getLicenseType();
        	goodsApproveInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        	goodsApproveInfo.setInputMan(this.getErpServerUser());
            goodsApproveInfo.setInputmanid(this.getErpServerUser().getEmployeeId());
            goodsApproveInfo.setCredate(this.getServerDate());
            goodsApproveInfo.setLicenseid(goodsLicenseMotify.getLicenseid());
            // motifyid and motifyhisid are how approve later finds the edit and its snapshot
            // again.
            goodsApproveInfo.setMotifyid(goodsLicenseMotify.getPkid());
            goodsApproveInfo.setMotifyhisid(goodsLicenseMotifyHis.getPkid());
            goodsApproveInfo.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
            // The approval's entryid is filled from getSubsystemid(), not from the entryid used
            // for the EntryGoods lookup.
            goodsApproveInfo.setEntryid(this.getSubsystemid());
            goodsApproveInfo.setModreason(goodsLicenseMotify.getModreason());
            // Saved before the workflow starts, because the workflow property is keyed on
            // approveid and the edit and snapshot are stamped with that id further down.
            this.dao.save(goodsApproveInfo);
            
            // Workflow settings handed to startWorkflow together with the approval entity and the
            // EntityProperty below.
            Map propertyMap = new HashMap();
            propertyMap.put("wf_view", "goodsLicenseApproveView");
    		propertyMap.put("wf_endevent", "approve");
    		
    		Map businessParamMap = new HashMap();
    		
    		EntityProperty property = new EntityProperty(GoodsLicenseApprove.class,
                    "approveid", "货品证照修改审批流");
    		boolean isNotNeedApp = false; 
    		
    		// Any exception from startWorkflow is printed and swallowed, so isNotNeedApp stays
    		// false. The caller then gets the "sent for review" message and the transaction is not
    		// rolled back.
    		try {
				boolean startWorkflow = this.startWorkflow(goodsApproveInfo,
						property, propertyMap);
				if(startWorkflow){
    				isNotNeedApp = true;
    			}
			} catch (Exception e) {
				e.printStackTrace();
			}
    		
    		// A true return from startWorkflow pushes the goods license to WMS at once, using the
    		// goods owner of the current entry, and sets eot_result 2. Otherwise eot_result is 1.
    		if(isNotNeedApp){
                //取货主id
                Entry entry = (Entry)this.getDao().findByPK(Entry.class, "entryid", entryid);
                Long goodsownerid = entry.getGoodsownerid();
                //发送编辑后的商品数据给接口
                this.sendGoodsLicenseToWms(goodsid,goodsownerid);
                goodsLicenseMotify.setEot_message("修改证照信息成功");
                goodsLicenseMotify.setEot_result(2);
    		}else{
                goodsLicenseMotify.setEot_message("修改证照信息已经送审！！");
                goodsLicenseMotify.setEot_result(1);
    		}
            
            // In both outcomes the edit and the snapshot are marked pending and given the
            // approveid, which approve relies on to update them later.
            goodsLicenseMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
            goodsLicenseMotify.setApproveid(goodsApproveInfo.getApproveid());
            this.dao.update(goodsLicenseMotify);
            
            goodsLicenseMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
            goodsLicenseMotifyHis.setApproveid(goodsApproveInfo.getApproveid());
            this.dao.update(goodsLicenseMotifyHis);
            
        }else{//直接修改证照数据，不用通过审批流。
        	// 更新证照信息
            GoodsLicenseInfo goodslicenseInfoDef = (GoodsLicenseInfo)this.dao.findByPKWithLock(GoodsLicenseInfo.class, "licenseid", licenseid);
            // The edit's fields are written onto the license info row read with findByPKWithLock;
            // the license code keeps its stored value.
            goodslicenseInfoDef.setLicensecode(goodslicenseInfoDef.getLicensecode());
            goodslicenseInfoDef.setLicensetypeid(goodsLicenseMotify.getLicensetypeid());
            goodslicenseInfoDef.setValidondate(goodsLicenseMotify.getValidondate());
            goodslicenseInfoDef.setValidenddate(goodsLicenseMotify.getValidenddate());
            goodslicenseInfoDef.setUsestatus(goodsLicenseMotify.getUsestatus());
            goodslicenseInfoDef.setStopreason(goodsLicenseMotify.getStopreason());
            goodslicenseInfoDef.setSigndepartment(goodsLicenseMotify.getSigndepartment());
            goodslicenseInfoDef.setSigndate(goodsLicenseMotify.getSigndate());
            goodslicenseInfoDef.setMemo(goodsLicenseMotify.getMemo());
            goodslicenseInfoDef.setMaincontent(goodsLicenseMotify.getMaincontent());
            goodslicenseInfoDef.setInputmanid(goodsLicenseMotify.getInputmanid());
            goodslicenseInfoDef.setEntryid(goodsLicenseMotify.getEntryid());
            // Last-modified time and user come from the server and the current session, not from
            // the edit.
            goodslicenseInfoDef.setLastmodifytime(this.getServerDate());
            goodslicenseInfoDef.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
            this.dao.update(goodslicenseInfoDef);
            
            //删除证照修改记录
            this.dao.delete(goodsLicenseMotify);
        }
        
        
        // On the direct path this edit has just been deleted, so the caller receives a removed
        // entity.
        return goodsLicenseMotify;
    }
	
	/**
	 * 货品证照修改单据的审核
	 * @param goodsLicenseApprove
	 * @param params
	 * @throws Exception
	 */
	public void approve(EOTEntity goodsLicenseApprove, Map params) throws Exception {
		
		// approveResult must arrive as a Long; any other type fails the cast here.
		String approveType = (String) params.get("approveType");
		Long approveResult = (Long)params.get("approveResult"); //如果为空，则默认为通过
		String approveMemo = (String)params.get("approveMemo"); //备注
		
		// A missing result falls back to EOTConstant.APPSTATUS_PASSED, and a missing memo to an
		// empty string.
		if(approveResult==null){approveResult = EOTConstant.APPSTATUS_PASSED;}
		if(approveType==null){approveType = "2";}
		if(approveMemo==null){approveMemo="";}
		
		// The entity must be a GoodsLicenseApprove, otherwise the cast fails.
		this.approve( approveResult, approveMemo,(GoodsLicenseApprove)goodsLicenseApprove);
	}
	
	/**
	 * 货品证照修改单据的审核
	 * @param approveResult
	 * @param approveMemo
	 * @param goodsLicenseApprove
	 * @return
	 * @throws Exception
	 */
	private GoodsLicenseApprove approve(Long approveResult, String approveMemo,
			GoodsLicenseApprove goodsLicenseApprove) throws Exception {
		// A null approval is ignored and null is returned, with no error.
		if (ObjectHelper.isNULL(goodsLicenseApprove)) {
            return null;
        }
        Long approveid = goodsLicenseApprove.getApproveid();

        // The approval is reloaded by id with findByPKWithLock, so the status check below uses the
        // stored state rather than the caller's copy.
        goodsLicenseApprove = (GoodsLicenseApprove)this.dao.findByPKWithLock(
                GoodsLicenseApprove.class,"approveid", approveid);

        if (ObjectHelper.isNULL(goodsLicenseApprove)) {
            throw new EOTException("没有找到ID为" + approveid + "的待审批单据！");
        }
        //审核前，单据状态一定要为待审
        Long approvestatus = (goodsLicenseApprove.getApprovestatus() == null) ? 0 :
                        goodsLicenseApprove.getApprovestatus();
        // Only pending approvals can be decided. A null status becomes 0 before the comparison, so
        // a second call on a decided approval throws.
        if (!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)) {
            throw new EOTException("ID为（" + approveid + "）的单据已经审批，不能再次进行审批");
        }
        // Only the value 2 counts as a pass. For example, 2 becomes APPROVE_STATUS_PASS, while 1
        // or 3 becomes APPROVE_STATUS_NO_PASS. The mapped status replaces approveResult and is
        // written to all three records.
        approveResult = approveResult.equals(Long.valueOf(2L)) ?
                IGspConsts.APPROVE_STATUS_PASS : IGspConsts.APPROVE_STATUS_NO_PASS;
        goodsLicenseApprove.setApprovestatus(approveResult);
        goodsLicenseApprove.setApprovememo(approveMemo);
        goodsLicenseApprove.setApprovemanid(getErpServerUser().getEmployeeId());
    	goodsLicenseApprove.setApproveMan(this.getErpServerUser());
        goodsLicenseApprove.setApprovedate(this.dao.getServerSysDate());

        this.dao.update(goodsLicenseApprove);

        String modifyobj = "";
        
        goodsLicenseApprove.getLicenseid();
        // These ids were filled in by afterSave when the approval was created.
        Long motifyid = goodsLicenseApprove.getMotifyid();
        Long motifyhisid = goodsLicenseApprove.getMotifyhisid();

        GoodsLicenseMotify goodsLicenseMotify = (GoodsLicenseMotify)this.getDao().findByPK(
                GoodsLicenseMotify.class, "pkid", motifyid);

        // 如果是审批通过，需要把修改信息更新到基础信息表中
        if (IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)) {
            // Only a pass changes the license data; a rejection leaves GoodsLicenseDtl untouched.
            this.updateGoodsLicenseBaseData(goodsLicenseMotify,goodsLicenseApprove);
        }
        // If the edit record is not found, its flag update is skipped; the snapshot is still
        // handled below.
        if (!ObjectHelper.isNULL(goodsLicenseMotify)) {
            goodsLicenseMotify.setApproveflag(approveResult);
            this.dao.update(goodsLicenseMotify);
        }
        // The snapshot is updated only when the approval recorded its id.
        if (motifyhisid != null) {
            GoodsLicenseMotifyHis goodsLicenseMotifyHis = (GoodsLicenseMotifyHis)this.getDao().findByPK(GoodsLicenseMotifyHis.class, "pkid", motifyhisid);
            goodsLicenseMotifyHis.setApproveflag(approveResult);
            this.dao.update(goodsLicenseMotifyHis);
        }
        return goodsLicenseApprove;
	}
	
	/**
     * 把修改信息更新到证照明细表中
     * @param goodsLicenseMotify
     * @param goodsLicenseApprove
     */
    private void updateGoodsLicenseBaseData(GoodsLicenseMotify goodsLicenseMotify, GoodsLicenseApprove goodsLicenseApprove) {
        // Returns silently when either input is null, for example when approve found no edit
        // record for motifyid.
        if (goodsLicenseMotify == null || goodsLicenseApprove == null) {
            return ;
        }
        // 更新GoodsLicenseDtl表
        Long licenseid = goodsLicenseApprove.getLicenseid();
        // The license id is taken from the approval, not from the edit.
        GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)this.getDao().findByPKWithLock(
                GoodsLicenseDtl.class, "licenseid", licenseid);

        // This copies more than the direct path in afterSave does: file group fields, license
        // code, license type object and related lot ids are included.
        goodsLicenseDtl.setFilegroupid(goodsLicenseMotify.getFilegroupid());
        goodsLicenseDtl.setFilesopcode(goodsLicenseMotify.getFilesopcode());
        goodsLicenseDtl.setInputMan(goodsLicenseMotify.getInputMan());
        goodsLicenseDtl.setInputmanid(goodsLicenseMotify.getInputmanid());
        goodsLicenseDtl.setLicensecode(goodsLicenseMotify.getLicensecode());

        goodsLicenseDtl.setLicenseType(goodsLicenseMotify.getLicenseType());
        goodsLicenseDtl.setLicensetypeid(goodsLicenseMotify.getLicensetypeid());
        goodsLicenseDtl.setMaincontent(goodsLicenseMotify.getMaincontent());
        goodsLicenseDtl.setMemo(goodsLicenseMotify.getMemo());
        goodsLicenseDtl.setRelatlotids(goodsLicenseMotify.getRelatlotids());
        goodsLicenseDtl.setSigndate(goodsLicenseMotify.getSigndate());

        goodsLicenseDtl.setValidondate(goodsLicenseMotify.getValidondate());
        goodsLicenseDtl.setValidenddate(goodsLicenseMotify.getValidenddate());
        goodsLicenseDtl.setUsestatus(goodsLicenseMotify.getUsestatus());
        goodsLicenseDtl.setStopreason(goodsLicenseMotify.getStopreason());
        goodsLicenseDtl.setSigndepartment(goodsLicenseMotify.getSigndepartment());

        // Stamped with server time and the approving user, not the user who made the edit.
        goodsLicenseDtl.setLastmodifytime(this.getServerDate());
        goodsLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());

        this.getDao().update(goodsLicenseDtl);
    }
    
    /**
     * Records the license detail's values as they are before the edit is applied, so the history
     * keeps the old state. It throws if the detail is missing and saves the snapshot at once so
     * its pkid exists for the approval link.
     */
    public  GoodsLicenseMotifyHis  genModifyhis(GoodsLicenseMotify goodsLicenseMotify){
    	//生成修改记录
    	
    	//找到原来的证照
    	Long licenseid = goodsLicenseMotify.getLicenseid();
    	GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)this.getDao().findByPK(GoodsLicenseDtl.class, "licenseid", licenseid);
    	if(goodsLicenseDtl==null){
    		 throw new EOTException("没有找到货品证照，证照ID：" + licenseid);
    	}
    	
    	// The new history row starts empty; every value below is copied from the current detail,
    	// not from the edit.
    	GoodsLicenseMotifyHis goodsLicenseMotifyHis = new GoodsLicenseMotifyHis();
    	
    	goodsLicenseMotifyHis.setLicensecode(goodsLicenseDtl.getLicensecode());
    	goodsLicenseMotifyHis.setLicenseid(goodsLicenseDtl.getLicenseid());
    	goodsLicenseMotifyHis.setGoodsid(goodsLicenseDtl.getGoodsid());
    	goodsLicenseMotifyHis.setLicensetypeid(goodsLicenseDtl.getLicensetypeid());
    	
    	goodsLicenseMotifyHis.setValidondate(goodsLicenseDtl.getValidondate());
    	goodsLicenseMotifyHis.setValidenddate(goodsLicenseDtl.getValidenddate());
    	goodsLicenseMotifyHis.setUsestatus(goodsLicenseDtl.getUsestatus());
    	goodsLicenseMotifyHis.setStopreason(goodsLicenseDtl.getStopreason());
    	goodsLicenseMotifyHis.setSigndepartment(goodsLicenseDtl.getSigndepartment());
    	goodsLicenseMotifyHis.setSigndate(goodsLicenseDtl.getSigndate());
    	goodsLicenseMotifyHis.setMemo(goodsLicenseDtl.getMemo());
    	goodsLicenseMotifyHis.setMaincontent(goodsLicenseDtl.getMaincontent());
    	goodsLicenseMotifyHis.setInputmanid(goodsLicenseDtl.getInputmanid());
    	goodsLicenseMotifyHis.setEntryid(goodsLicenseDtl.getEntryid());
    	
    	// The controlling customer fields are copied by both id and object.
    	goodsLicenseMotifyHis.setControlcustomid(goodsLicenseDtl.getControlcustomid());
    	goodsLicenseMotifyHis.setControlcustom(goodsLicenseDtl.getControlcustom());
    	
    	// The goods is resolved through the parent GoodsLicense's goodsid, not through the
    	// detail's own goodsid.
    	GoodsLicense goodsLicense = goodsLicenseDtl.getGoodsLicense();
    	Long goodsid = goodsLicense.getGoodsid();
    	Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
    	goodsLicenseMotifyHis.setGoods(goods);
    	
    	// Saved immediately so that the caller can read the snapshot's pkid.
    	this.getDao().save(goodsLicenseMotifyHis);
    	
    	return goodsLicenseMotifyHis;
    }

    private Logger logger = LoggerFactory.getLogger(GoodsLicenseMotifyService.class);
	
}
