/*
 * Server-side operations for OA_CAPTITAL records, keyed by captitalid and tracked by usestatus: 1
 * is temporary, 2 formal and 3 voided, as the error texts show. confirm and invalid each lock the
 * row with SELECT FOR UPDATE, reload it and move it from 1 to 2 or from 1 to 3, and the
 * class-level transaction holds the lock until the update. getonlydept and getdqcaptital answer
 * the edit form's department requests.
 */
package com.meldavan.scm.pub.oa.captital.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaCaptitalService")
@Transactional
public class OaCaptitalService extends PubService{
	Logger logger = Logger.getLogger(OaCaptitalService.class);
	/**
	 * Injected through setDao as the oaCaptitalDao bean; getDao hands it to PubService.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
   @Qualifier("oaCaptitalDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Map confirm(EOTEntity entity, Map params) throws Exception{
		OaCaptital oaCaptital = (OaCaptital)entity;
		confirm(oaCaptital);
		return params;
	}
	/**
	 * 确认正式
	 */
	public OaCaptital confirm(OaCaptital oaCaptital) throws Exception{
		// The caller's object supplies only the id; after the lock, the reloaded database copy
		// replaces it, so stale client fields are not written back.
		Long id = oaCaptital.getCaptitalid();
		String sql="select * from OA_CAPTITAL where captitalid="+id+" for update ";
		// The result is discarded; the query only takes a row lock, so a concurrent confirm or
		// invalid on the same id waits and then reads the committed status.
		this.getDao().executeSelect(sql);
		oaCaptital = (OaCaptital) this.getDao().findByPK(OaCaptital.class,"captitalid",id);
		 Long dbstate = oaCaptital.getUsestatus();
		 // Status 1 becomes formal only if the department has no status-2 record yet; status 2
		 // throws, and any other status reaches the update unchanged.
		 if(dbstate==1){
			 Long deptid = oaCaptital.getDeptid(); 
			 String onlydeptsql="select * from OA_CAPTITAL where deptid="+deptid+" and usestatus="+2;
			 List onlydeptList = this.getDao().executeSelect(onlydeptsql);
			 if(onlydeptList==null||onlydeptList.size()==0){
				 oaCaptital.setUsestatus(2L);
			 }else{
				 throw new EOTException("该部门已有周转资金记录   不能重复添加");
			 }
		 }else if(dbstate==2){ 
			 throw new EOTException("此条数据已经是正式状态");
		 }
		 this.getDao().update(oaCaptital);
		 return oaCaptital;
	}
	/**
	 * An empty string means the department has no status-1 or status-2 row; if both exist the
	 * temporary message wins because it is assigned last. OaCaptitalForm compares these exact
	 * strings, so a text changed here must change there too.
	 */
	public String getonlydept(Long deptid) throws Exception{
		String onlydept = "";
		String zssql="select * from oa_captital where deptid="+deptid+" and usestatus="+2l;
		String lssql="select * from oa_captital where deptid="+deptid+" and usestatus="+1l;
		List zsList = dao.executeSelect(zssql);
		List lsList = dao.executeSelect(lssql);
		if(zsList!=null&&zsList.size()!=0){
			onlydept="此部门已有正式的周转资金";
		}
		if(lsList!=null&&lsList.size()!=0){
			onlydept="此部门已有临时的周转资金记录";
		}
		return onlydept;
	}
	
	//作废
	public Map invalid(EOTEntity entity, Map params) throws Exception{
		OaCaptital oaCaptital = (OaCaptital)entity;
		invalid(oaCaptital);
		return params;
	}
	/**
	 * Locks and reloads like confirm; only status 1 can be voided, while 2 and 3 throw with
	 * distinct messages.
	 */
	public OaCaptital invalid(OaCaptital oaCaptital) throws Exception{
		long usestatus = oaCaptital.getUsestatus();
		long id = oaCaptital.getCaptitalid();
		String sql="select * from OA_CAPTITAL where captitalid="+id+" for update ";
		this.getDao().executeSelect(sql);
		oaCaptital = (OaCaptital) this.getDao().findByPK(OaCaptital.class,"captitalid",id);
		 long dbstate = oaCaptital.getUsestatus();
		 if(dbstate==1){
			 oaCaptital.setUsestatus(3L);
		 }else if(dbstate==2){ 
			 throw new EOTException("该条记录已经审批完成");
		 }else if(dbstate==3){
			 throw new EOTException("该条记录已经作废");
		 }
		 this.getDao().update(oaCaptital);
		 return oaCaptital;
	}
	

	/**
	 * Delegates to the inherited setdqcaptital; the form subtracts the returned amount from the
	 * entered capital.
	 */
	@SuppressWarnings("deprecation")
	public BigDecimal getdqcaptital(Long deptid) throws Exception{
		
	BigDecimal sumborrowamount = setdqcaptital(deptid);
	return sumborrowamount;
}

}
