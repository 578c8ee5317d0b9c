/*
 * Records the decision on a pending goods-licence change request and pushes that decision into the
 * related records. The Map-based approve fills in missing values from workflow keys and then calls
 * the typed approve. The typed approve re-reads the approval row under a lock, rejects anything
 * not pending, and stamps the result, memo, approver and server date on it. It then copies the
 * requested changes into the licence detail row only on a pass. Finally it writes the same status
 * to the change request and, if one is linked, to its history row.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotifyHis;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "goodsLicenseApproveService")
@Transactional
public class GoodsLicenseApproveService extends GspService{
    /**
     * Set only through the setter below, which injects the "goodsLicenseApproveDao" bean; every
     * load and update in this service goes through it.
     */
    private EOTDao dao;

    public EOTDao getDao()
    {
        return dao;
    }

    @Autowired
    @Qualifier("goodsLicenseApproveDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }

    @SuppressWarnings("rawtypes")
    public void approve(EOTEntity goodsLicenseApprove, Map params) throws Exception{
        //从params获取审批参数
        String approveType = (String)params.get("approveType"); //审批类型
        // A value from the caller or the client dialog takes priority; the workflow key below is
        // only read when this is null.
        Long approveResult = (Long)params.get("approveResult");	//审批结果
        String approveMemo = (String)params.get("approveMemo"); //审批意见

        // 从工作流环境中获取审批参数求解审批结果
        if(approveResult==null){ //工作流会传入wf_appresult字段,1为通过,其他为不通过
            Object obj = params.get("wf_appresult");
            if( !ObjectHelper.isNULL(obj) ){
                Long wfAppresult = Long.valueOf( obj.toString());
                // The workflow flag is turned into 2 or 4, the codes the typed approve
                // understands: "1" becomes 2 and later a pass, while "0" or any other number
                // becomes 4 and later a fail.
                approveResult = (wfAppresult.equals(1L))?2L : 4L;
            }else{
                // With no explicit result and no workflow flag, the request is treated as
                // approved.
                approveResult=2L;//默认都是审批通过
            }
        }
        if(approveType==null){
            approveType = "2";
        }

        if(approveMemo==null){
            Object obj = params.get("wf_appmemo");//工作流会传入wf_appmemo字段
            if( !ObjectHelper.isNULL(obj) ){
                approveMemo = obj.toString();
            }else{
                // A missing memo is stored as an empty string rather than null.
                approveMemo = "";
            }
        }
        this.approve(approveResult, approveMemo,(GoodsLicenseApprove)goodsLicenseApprove);
    }

    /**
     * Returns null only when given null; otherwise it returns the freshly locked and updated row,
     * or throws.
     */
    public GoodsLicenseApprove approve(Long approveResult
            ,String approveMemo,GoodsLicenseApprove goodsLicenseApprove) throws Exception {
        if(ObjectHelper.isNULL(goodsLicenseApprove)){
            return null;
        }

        Long approveid =  goodsLicenseApprove.getApproveid();

        // Only the id of the argument is used; the row is reloaded with a lock so two concurrent
        // approvals of the same row are serialised and the second one sees a non-pending status.
        goodsLicenseApprove = (GoodsLicenseApprove)dao.findByPKWithLock(GoodsLicenseApprove.class, "approveid", approveid);
        if(ObjectHelper.isNULL(goodsLicenseApprove)){
           throw new EOTException("没有找到ID为"+approveid+"的待审批单据！");
        }else{
            // A null status is compared as 0, so it passes only if the pending constant equals 0.
            Long approvestatus = goodsLicenseApprove.getApprovestatus() == null ? 0 : goodsLicenseApprove.getApprovestatus();
            if(IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)==false){
                //只有待审批的单据才能审批
                throw  new EOTException("ID为（"+approveid+"）的单据已经审批，不能再次进行审批");
            }else{
                // The incoming code is replaced by the stored status constant: exactly 2 maps to
                // the pass status, and every other value (4, 0, 3…) maps to the fail status. From
                // here on approveResult holds that constant.
                approveResult = 	(approveResult.equals(2L)?
                        IGspConsts.APPROVE_STATUS_PASS
                        :IGspConsts.APPROVE_STATUS_NO_PASS);
                goodsLicenseApprove.setApprovestatus(approveResult);
                goodsLicenseApprove.setApprovememo(approveMemo);
                goodsLicenseApprove.setApprovemanid(this.getErpServerUser().getEmployeeId());
                goodsLicenseApprove.setApproveMan(this.getErpServerUser());
                // The date comes from the database server, not the client clock.
                goodsLicenseApprove.setApprovedate(dao.getServerSysDate());
                dao.update(goodsLicenseApprove);

                String modifyobj = "";
                Long licenseid = goodsLicenseApprove.getLicenseid();
                Long motifyid = goodsLicenseApprove.getMotifyid();
                Long motifyhisid = goodsLicenseApprove.getMotifyhisid();
                // May be null when motifyid is null or no row matches; updateGoodsLicenseBaseData
                // and the flag update below both skip a null request.
                GoodsLicenseMotify goodsLicenseMotify =
                        (GoodsLicenseMotify)this.getDao().findByPK(GoodsLicenseMotify.class,"pkid",motifyid);
                if(IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)){//审批通过
                    // Only a pass changes the licence data; a fail just records the status.
                    updateGoodsLicenseBaseData(goodsLicenseMotify,goodsLicenseApprove);
                }

                //更新申请业务单据变更状态
                if(!ObjectHelper.isNULL(goodsLicenseMotify)){
                    // The change request gets the same pass or fail constant that was written to
                    // the approval row.
                    goodsLicenseMotify.setApproveflag(approveResult);
                    dao.update(goodsLicenseMotify);
                }

                // The history row is touched only when the approval points to one.
                if(motifyhisid!=null){
                    // 更新申请业务单据历史，变更状态
                    GoodsLicenseMotifyHis goodsLicenseMotifyHis =
                            (GoodsLicenseMotifyHis)this.getDao().findByPK(GoodsLicenseMotifyHis.class,"pkid",motifyhisid);
                    goodsLicenseMotifyHis.setApproveflag(approveResult);
                    dao.update(goodsLicenseMotifyHis);
                }

            }
        }
        return (GoodsLicenseApprove)goodsLicenseApprove;
    }

    /**
     * 申请审批通过后，更新原始单据数据信息
     * @param goodsLicenseMotify
     * @param goodsLicenseApprove
     */
    public void updateGoodsLicenseBaseData(GoodsLicenseMotify goodsLicenseMotify,GoodsLicenseApprove goodsLicenseApprove){
        // Returns without changes when either argument is missing, so a pass with no matching
        // change request leaves the licence detail unchanged.
        if(goodsLicenseMotify==null || goodsLicenseApprove==null){
            return ;
        }
        Long licenseid = goodsLicenseApprove.getLicenseid();
        // Locks the licence detail row by the approval's licenseid before overwriting it.
        GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)this.getDao().findByPKWithLock(
                GoodsLicenseDtl.class,"licenseid",licenseid);
        // Copies every listed field from the change request, including null values, so the detail
        // ends up matching the request field for field.
        goodsLicenseDtl.setFilegroupid(goodsLicenseMotify.getFilegroupid());
        goodsLicenseDtl.setFilesopcode(goodsLicenseMotify.getFilesopcode());
        goodsLicenseDtl.setInputmanid(goodsLicenseMotify.getInputmanid());
        goodsLicenseDtl.setLicensecode(goodsLicenseMotify.getLicensecode());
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
        this.getDao().update(goodsLicenseDtl);
    }

    private Logger logger = LoggerFactory.getLogger(GoodsLicenseApproveService.class);
}
