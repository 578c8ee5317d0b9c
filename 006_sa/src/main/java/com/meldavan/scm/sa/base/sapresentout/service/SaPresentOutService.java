/*
 * Confirms a present-out header and keeps the dispatch records of its detail lines in step with
 * saves. confirm locks the header and its lines, requires temporary status 0 and a storage account
 * on every line, and stamps the header confirmed. It then calls gentr and posts outbound records
 * through keepOutTr. beforeSaveEntity drops a modified line's dispatch rows and copies the header
 * policy onto it, and afterSaveEntity regenerates the rows. Source code 18L ties all these calls
 * to the same records.
 */
package com.meldavan.scm.sa.base.sapresentout.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saPresentOutService")
@Transactional
public class SaPresentOutService extends SaService {

	Logger logger = Logger.getLogger(SaPresentOutService.class);// 日志记录

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saPresentOutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 确认赠品出库单
	 * @param saPresentOut 赠品出库单
	 * @throws Exception 
	 */
	public void confirm(SaPresentOut saPresentOut) throws Exception{	
	  // Any exception is printed and rethrown unchanged, so the action still receives the original
	  // message.
	  try{
	    Long presoutid = saPresentOut.getPresoutid();
	    
	    // The parameter is replaced by the row loaded with a lock, so only its id is used.
	    saPresentOut = (SaPresentOut)getDao().findByPKWithLock(SaPresentOut.class,"presoutid",presoutid);
	    
	    if(ObjectHelper.isNULL(saPresentOut)){
	      throw new Exception("总单ID为"+presoutid+"的赠品入库单没有找到！");
	    }
	    	  
	    SaPresentOutDtl saPresentOutDtl = null;
	    Long usestatus = saPresentOut.getUsestatus();
	    // Only headers in temporary status 0 can be confirmed; a null status throws here.
	    if(usestatus.longValue()!=0L){
	      throw new Exception("总单ID为"+saPresentOut.getPresoutid()+"的赠品入库单不是临时状态，不能确定！");
	    }
	    
	    Storage storage = null;
	    // autokeep is fixed at "1", so the posting branch below always runs.
	    String autokeep = "1";//账户自动记账
	    
	    List dtlList = getDao().findByPropertyWithLock(SaPresentOutDtl.class, "saPresentOut", saPresentOut);
	    if(dtlList!=null&&dtlList.size()>0){
	      
	      for(int i=0;i<dtlList.size();i++){
	        saPresentOutDtl = (SaPresentOutDtl)dtlList.get(i);
	        storage = saPresentOutDtl.getStorage();
	        // A line fails when it has no storage or its storage id is -1; a null storage id
	        // passes this check.
	        if(storage==null||(storage.getStorageid()!=null&&storage.getStorageid().longValue()==-1L)){
	          throw new Exception("细单ID为"+saPresentOutDtl.getPresoutdtlid()+"的赠品出库细单没有设置保管帐，不能确定！");
	        }
	      }
	      
	      // Every line is validated before anything is written, so a missing storage leaves the
	      // header untouched.
	      saPresentOut.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
	      saPresentOut.setConfirmdate(dao.getServerSysDate());
	      saPresentOut.setConfirmMan(getErpServerUser());
	      dao.update(saPresentOut);
	      
	      gentr(18L, saPresentOut.getPresoutid(),getErpServerUser());
	      
	      //如果账户自动记账，那么进行出库登账操作
	      if("1".equals(autokeep)){//账户自动记账
        	Map map = new HashMap();
        	map.put("sourcetable", 18L);
    	    // saPresentOutDtl still holds the last line from the validation loop, so with lines A,
    	    // B and C only C's IORecordTmp rows are read. Each row's trdtlid loads a
    	    // TrOrderDetail, which is passed to keepOutTr.
    	    map.put("sourceid", saPresentOutDtl.getPresoutdtlid());//最后一条细单的ID
    	    List tmpList = getDao().findByParamMaps(IORecordTmp.class, map);
    	    if(tmpList!=null&&tmpList.size()>0){
    	      for(int j=0;j<tmpList.size();j++){
    	        IORecordTmp iORecordTmp = (IORecordTmp)tmpList.get(j);
    	        Long trdtlid = iORecordTmp.getTrdtlid();
    	        TrOrderDetail trdtl = (TrOrderDetail)getDao().findByPK(TrOrderDetail.class, "trdtlid", trdtlid);
    	        this.keepOutTr(trdtl,this.getErpServerUser());
    	      }
    	    }else{
    	      // Finding no dispatch row aborts with an exception after the header update and gentr
    	      // have already run in this call.
    	      throw new Exception("ID为"+saPresentOut.getPresoutid()+"的赠品出库单没有调度细单");
    	    }
        }
	      
	    }else{
	      throw new Exception("总单ID为"+saPresentOut.getPresoutid()+"的赠品出库细单没有找到！");
	    }
	   
	  }catch(Exception e){
	    e.printStackTrace();
	    throw e;
	  }
	}	

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Only detail lines trigger dispatch generation; other entities go straight to the parent
		// hook.
		if(entity instanceof SaPresentOutDtl){
			SaPresentOutDtl saoutDtl = (SaPresentOutDtl)entity;
	      Long presoutdtlid = saoutDtl.getPresoutdtlid();
	      // Regenerates dispatch rows after each save, which pairs with the deletion in
	      // beforeSaveEntity for modified lines.
	      genstout(18L,presoutdtlid);//生成调度表
	    }
		super.afterSaveEntity(entity);
	}
  @Override
  public void beforeSaveEntity(EOTEntity entity) throws Exception {
    if(entity instanceof SaPresentOutDtl){
      
      int dbStatus = entity.getDbStatus();
      Long presoutdtlid = ((SaPresentOutDtl)entity).getPresoutdtlid();
      // Only modified lines clear their old dispatch rows; delstout runs only when at least one
      // IORecordTmp row exists for source 18 and this line id.
      if(dbStatus==EOTConstant.DBSTATUS_MODIFIED.intValue()){
        String hql = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid " ;
        Map params = new HashMap();
        params.put("sourcetable", 18L);
        params.put("sourceid", presoutdtlid);
        List iotmps =  getDao().findByParamMapWithLock(IORecordTmp.class, params);
        if(iotmps!=null&&iotmps.size()>=1){
          delstout(18L,presoutdtlid);//删除出库调度表
        }
      }
      
      //总单有政策时，按政策类型和来源给细单设置来源和政策ID
      SaPresentOut saPresentOut = ((SaPresentOutDtl)entity).getSaPresentOut();
      // A missing policy id becomes -1, meaning no policy, and a missing policy type defaults to
      // 1.
      Long policyid = saPresentOut.getPolicyid()==null?-1L:saPresentOut.getPolicyid();
      if(policyid!=null&&!policyid.equals(-1L)) {
        Long sourcetable = saPresentOut.getSourcetable();
        Long policytype = saPresentOut.getPolicytype()==null?1L:saPresentOut.getPolicytype();
        
        // Only policy type 3 copies the policy onto the line. Source table 3 sets comefrom 3,
        // source 16 sets comefrom 6, and any other source leaves the line unchanged. For example,
        // type 3, source 16 and policy 42 give comefrom 6 and policyid 42.
        if(policytype.equals(3L)){
          if(sourcetable.equals(3L)){
            ((SaPresentOutDtl)entity).setComefrom(3L);
            ((SaPresentOutDtl)entity).setPolicyid(policyid);
          }else  if(sourcetable.equals(16L)){
            ((SaPresentOutDtl)entity).setComefrom(6L);
            ((SaPresentOutDtl)entity).setPolicyid(policyid);
          }  
        }
      }
      
    }
    // The parent hook runs last, for every entity type.
    super.beforeSaveEntity(entity);
  }
}
