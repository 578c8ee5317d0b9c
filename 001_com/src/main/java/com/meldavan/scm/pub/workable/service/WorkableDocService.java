/*
 * Runs server-side status changes for WorkableDoc records inside a Spring transaction, using the
 * DAO injected as workableDocDao. Both methods use the client's object only for its workid, reload
 * the stored row, and decide by the stored usestatus. Confirm moves 0 to 1 and inserts a
 * notification row into pub_message_record for the employee in frommanid. Finish moves 1 to 2 and
 * saves a closing WorkableDtl. Both end by updating the reloaded document, so fields sent by the
 * client other than workid are not written.
 */
package com.meldavan.scm.pub.workable.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("workableDocService")
@Transactional//保证这个类的所有的方法的操作都在一个事务里进行
public class WorkableDocService extends PubService  {
	Logger logger = Logger.getLogger(WorkableDocService.class);
	/**
	 * 当前服务的DAO。
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("workableDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	

	
	/**
	 * 确认操作
	 */
	public WorkableDoc confirm(WorkableDoc workableDoc) throws Exception{
		Long id = workableDoc.getWorkid();
		//查询该对象，保证读最新数据，如不合法，then抛异常
		String sql = "select * from pub_workable_doc where workid="+id;
		// The result of this select is discarded; only the findByPK load below supplies the
		// document.
		getDao().executeSelect(sql);
		
		
		// Replaces the parameter, so any edits the client made are dropped before the status
		// change.
		workableDoc = (WorkableDoc) getDao().findByPK(WorkableDoc.class, "workid",id);
		
		Long dbstate = workableDoc.getUsestatus();
		//正式状态不能确认操作
		if(dbstate == 1){
	      	throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
		}else {
		//初始状态
		if(dbstate == 0){
			workableDoc.setUsestatus(new Long(1));
			workableDoc.setConfirmdate(this.getServerDate());
			workableDoc.setConfirmmanid(this.getErpServerUser().getEmployeeId());
			//获取交办人
			Long frommanid = workableDoc.getFrommanid();
			// Looks up the assigning employee by frommanid; that employee's name and phone become
			// the recipient fields of the message row.
			InvnoEmp  invnoEmp = (InvnoEmp) getDao().findByPK(InvnoEmp.class,"invnoempid",frommanid);
			String  guardian = invnoEmp.getInvnoempname() ;
			String  phone =invnoEmp.getPhone();
			// A missing phone aborts the confirm. Status, date and confirmer were already set on
			// the entity, but the final update is not reached.
			if (phone == null){
				throw new EOTException("\u4ea4\u529e\u4eba\u624b\u673a\u53f7\u672a\u7ef4\u62a4\uff0c\u8bf7\u5148\u7ef4\u62a4");
			}
			Map map = new HashMap();
			// The message row's key comes from the PUB_MESSAGE_RECORD_SEQ sequence, not from a DAO
			// save.
			Long seqid = getSeqValue("PUB_MESSAGE_RECORD_SEQ");
			Date credate = dao.getServerSysDate();
			Long sourceid = 10L;
			String memo ="\u7763\u529e\u7ba1\u7406\u5f55\u5165\u5b8c\u6210\u901a\u77e5";
			//获取督办管理的 督办名称
			String std_message = workableDoc.getMemo() ==null ?"\u9ed8\u8ba4\u7763\u529e":workableDoc.getMemo();
			String message ="\u7763\u529e\u5185\u5bb9:"+std_message+" \u5df2\u63d0\u4ea4,\u540e\u7eed\u53ef\u767b\u9646\u624b\u673a\u7aef\u8ddf\u8e2a\u8fdb\u5ea6";
			Long entryid = workableDoc.getEntryid();
			// These keys must match the named parameters of the insert below; renaming one side
			// breaks the bind.
			map.put("seqid", seqid);
			map.put("message", message);
			map.put("credate", credate);
			map.put("guardian", guardian);
			map.put("phone", phone);
			map.put("sourceid", sourceid);
			map.put("memo", memo);
			map.put("entryid", entryid);
					
			String sql1 = "insert into pub_message_record  (seqid, message, credate, guardian, phone, sourceid, memo, entryid)"
					+"values(:seqid,:message,:credate,:guardian,:phone,:sourceid,:memo,:entryid)";
			getDao().executeUpdate(sql1, map);
		}
		}
		// Reached on every path that did not throw, including statuses that matched no branch.
		getDao().update(workableDoc);
		return workableDoc;
	}
	//完成
	public WorkableDoc finish(WorkableDoc workableDoc) throws Exception {
		Long id = workableDoc.getWorkid();
		//查询该对象，保证读最新数据，如不合法，then抛异常
		String sql = "select * from pub_workable_doc where workid="+id;
		getDao().executeSelect(sql);		
		
		workableDoc = (WorkableDoc) getDao().findByPK(WorkableDoc.class, "workid",id);
		
		Long dbstate = workableDoc.getUsestatus();

		//初始状态0，正式状态1，完成状态2
		if(dbstate == 0||dbstate ==2){
			throw new EOTException("\u975e\u6b63\u5f0f\u72b6\u6001\uff0c\u4e0d\u5141\u8bb8\u5b8c\u6210");
		}else if(dbstate == 1){
			workableDoc.setUsestatus(new Long(2));
			
			//生成结束明细
		    WorkableDtl workableDtl = new WorkableDtl();
			workableDtl.setWorkid(id);
			workableDtl.setUsestatus(new Long(1));
			workableDtl.setConfirmdate(this.getServerDate());
			workableDtl.setConfirmmanid(this.getErpServerUser().getEmployeeId());
			workableDtl.setContent("\u7ed3\u675f");
			workableDtl.setMemo("\u81ea\u52a8\u751f\u6210");
			// Saved through this service's workableDocDao, not through WorkableDtlService.
			getDao().save(workableDtl); 
			
		}
		getDao().update(workableDoc);		   
		return workableDoc;
	}
	
	
}
