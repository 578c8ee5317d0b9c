/*
 * Server-side rules for credit-limit records, whose usestatus moves between 2 (temporary), 1
 * (confirmed) and 0 (expired). Saving and workflow submission are allowed only while a record is
 * temporary. Confirming reloads the record by creditid, sets any existing confirmed record for the
 * same entry, customer and department (found by sqlCreditManagement) to expired, and stamps the
 * checker and check date. Unconfirming requires a confirmed record: it deletes the record's
 * approval-workflow instance through a stored procedure, then returns the record to temporary with
 * its audit and workflow fields cleared. All database work goes through the DAO injected under the
 * qualifier creditManagementDao.
 */
package com.meldavan.scm.sa.base.creditmanagement.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("creditManagementService")
@Transactional
public class CreditManagementService extends PubService {
	Logger logger =Logger.getLogger(CreditManagementService.class);
	/**
	 * Spring sets this through setDao, and getDao hands it to the PubService base class, so every
	 * query and update in this service runs against this one DAO.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("creditManagementDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// Only the database copy is checked, not the edited target, so the rules apply to the
		// stored status; usestatus must be non-null here because equals is called on it.
		if (dbEntity instanceof CreditManagement) {
			CreditManagement creditManagement = (CreditManagement) dbEntity;
			//1. 只有临时状态的单据才能保存
			Long usestatus =creditManagement.getUsestatus();
			Long inputmanid= creditManagement.getInputmanid();
			if(!usestatus.equals(2L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			
			//2.如果单据已经送审则不能修改
			Long wf_status =creditManagement.getWf_status();
		 	// A null wf_status means the record was never sent to workflow and passes; any value
		 	// other than 1 means it is in approval and is refused.
		 	if(!ObjectHelper.isNULL(wf_status)){
				if(!wf_status.equals(1L)){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
			
		}

	}
	
	
	/**
	 * 确定
	 * 
	 * @param creditManagement
	 * @return
	 * @throws Exception
	 */

	public CreditManagement confirm(CreditManagement creditManagement)
			throws Exception {
		Long id = creditManagement.getCreditid();
		
		String sql = "select * from bms_credit_Management where  creditid =" + id;
		getDao().executeSelect(sql);
		// The incoming object supplies only its id; the record is re-read so that the status
		// checks use stored values rather than client edits.
		creditManagement = (CreditManagement) getDao().findByPK(CreditManagement.class, "creditid", id);
		//取出数据库中的单据状态
		Long dbstate = creditManagement.getUsestatus();
		
		
		//客户ID,部门，EntryId
		Long customid = creditManagement.getCustomid();
		Long deptid = creditManagement.getDeptid();
		Long entryid= creditManagement.getEntryid();
		
		//正式或已过期的单据不能确定
		if(dbstate.longValue() == 1L || dbstate.longValue() == 0L ){
			throw new EOTException("此条数据不是临式状态");
		}else if(dbstate.longValue() == 2L){
				//查找是不是已经存在了有效状态的,如果有的话则改成已过期的
				CreditManagement oldcreditManagement = sqlCreditManagement(entryid,customid,deptid);
				
				// When an older confirmed record exists, the first match is set to 0 and updated,
				// so confirming this one replaces it for that entry, customer and department.
				if(oldcreditManagement != null){
					//已有的改成已过期
					creditManagement.setUsestatus(1L);
					creditManagement.setCheckdate(getServerDate());
					creditManagement.setCheckmanid(getErpServerUser().getEmployeeId());
					oldcreditManagement.setUsestatus(0L);
					
					getDao().update(oldcreditManagement);
					
				
			}
			// Example: a temporary record (status 2) with no older confirmed one skips the block
			// above and still becomes 1, with the server date and the current employee as checker.
			creditManagement.setUsestatus(1L);
			creditManagement.setCheckdate(getServerDate());
			creditManagement.setCheckmanid(getErpServerUser().getEmployeeId());
		}
			
		
	
		// A status other than 0, 1 or 2 skips both branches, and the reloaded record is written
		// back unchanged.
		getDao().update(creditManagement);
		
		return creditManagement;
	}
	
	/**
	 * 查找同入账主体、同客户、同部门的正式信誉额度
	 * @param entryid
	 * @param customid
	 * @param deptid
	 * @return
	 * @throws Exception
	 */
	public  CreditManagement sqlCreditManagement(Long entryid,Long customid,Long deptid) throws Exception{
		// Status 1 is fixed in the query text and the three ids are bound as named parameters; if
		// several confirmed records match, only the first in list order is returned, and no match
		// gives null.
		String hql  =" from CreditManagement where deptid=:deptid and customid=:customid and usestatus=" +
				 "1 and entryid=:entryid ";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("deptid", deptid);
		params.put("entryid", entryid);
		List list = getDao().executeHqlSelect(hql, params);
		
		if(list != null && list.size() >=1){
			CreditManagement creditmanagement = (CreditManagement) list.get(0);
			return creditmanagement;
		}else{
			return null;
		}
	}
		
	/**
	 * 取消确定
	 * @param creditmanagement
	 * @throws Exception
	 */
	public CreditManagement unconfirm(CreditManagement creditmanagement) throws Exception{
		//查找出数据库中的值,检查单据的状态
		Long id = creditmanagement.getCreditid();//取出pkid值
		Long pkid = id;
		// This process name is passed to the stored procedure together with the business key to
		// select which workflow instance is deleted.
		String wfname ="授信审批流";
		//用来加锁
		String sql = "select * from bms_credit_Management where  creditid =" + id + " for update ";
		// The FOR UPDATE select locks the row for the rest of this transaction, so another locking
		// select on the same id waits until this one finishes.
		getDao().executeSelect(sql);
		creditmanagement = (CreditManagement) getDao().findByPK(CreditManagement.class, "creditid", id);
		Long dbstate = creditmanagement.getUsestatus();
		//不是正式状态不能回退
		if(dbstate.longValue() != 1L){
			throw new EOTException("非正式状态不允许回退");
		}
		//删除该单据的工作流实例
		CallableStatement call = null;//声明
		Connection conn = null;
		conn =  SessionFactoryUtils.getDataSource(this.dao.getSessionFactory()).getConnection();
        String sqlStr1 ="{call deletewfinstancebybuskey_pro(?,?)}";//拼装成sql语句
        call =conn.prepareCall(sqlStr1);
        // The credit id is passed as a string business key, e.g. creditid 42 is sent as "42".
        call.setString(1, String.valueOf(pkid));//用对象传过来的参数综合执行call
        call.setString(2, wfname);
        call.execute();//执行call
        call.close();
	
		//把单据恢复到临时状态并清空审核信息
		creditmanagement.setUsestatus(2L);
		// Clearing the checker, check date, process instance and wf_status puts the record back
		// into a state that checkCanSave and isNeedWfImp accept again.
		creditmanagement.setCheckmanid(null);
		creditmanagement.setCheckdate(null);
		creditmanagement.setProcessInstanceId(null);
		creditmanagement.setWf_status(null);
		getDao().update(creditmanagement);
		return creditmanagement;
		}

	/**
	 * Workflow is needed exactly when the entity is temporary; any other status throws rather than
	 * returning false, so records that are not temporary cannot be submitted.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params)
	throws Exception {
		Boolean needApprove = false;
		StringBuffer message = new StringBuffer();
		CreditManagement creditmanagement =(CreditManagement)entity;
		//判断单据状态是不是临时状态
		Long usestuas =creditmanagement.getUsestatus();
		if(usestuas.longValue() != 2L){
			throw new EOTException("不是临时状态，请检查！");
		}
		needApprove=true;//如果是临时状态才送工作流
		return needApprove;
		}
	
	/**
	 * Works on the entity as passed, without reloading it. With an existing confirmed record, that
	 * record is expired and the map carries the entity and a success message; otherwise
	 * changeUsestatus reloads and confirms the record and an empty map comes back.
	 */
	public Map confirm(EOTEntity creditmanagementEntry,Map paramsMap) throws Exception {
	
		CreditManagement creditManagement = (CreditManagement) creditmanagementEntry;
		//取出单据状态
		Long dbstate = creditManagement.getUsestatus();
		
		
		//客户ID,部门，EntryId
		Long customid = creditManagement.getCustomid();
		Long deptid = creditManagement.getDeptid();
		Long entryid= creditManagement.getEntryid();
		Map resultMap = new HashMap();
			if(dbstate.longValue() == 1L || dbstate.longValue() == 0L ){
				throw new EOTException("此条数据不是临式状态");
			}else if(dbstate.longValue() == 2L){
				//通过查询把已有的正式单据查找出来
					CreditManagement oldcreditManagement = sqlCreditManagement(entryid,customid,deptid);
					if(oldcreditManagement != null){
						//已有的改成已过期
						oldcreditManagement.setUsestatus(0L);
						getDao().update(oldcreditManagement);
						resultMap.put("CreditManagement", creditManagement);
						resultMap.put("domessage", "确定成功");
						return resultMap;
					} else{
						creditManagement=changeUsestatus(creditManagement,"confirm");
					}
			}
			return resultMap;
		
	}

	//判断单据状态并改变
	public CreditManagement changeUsestatus(CreditManagement creditManagement,String type) throws Exception{
	    Long creditid = creditManagement.getCreditid();
	    try{
	      // The record is reloaded by creditid, so only the argument's id matters. Status 0 always
	      // fails. For type confirm, status 1 fails and any other status becomes 1; other types
	      // keep the status and only restamp the checker and check date.
	      creditManagement = ((CreditManagement)getDao().findByPK(CreditManagement.class, "creditid", creditid));
	   
	      if (creditManagement == null) {
	        throw new EOTException("没有找到ID为" + creditid + "的单据");
	      }
	      Long usestatus = creditManagement.getUsestatus();
	      if (usestatus.equals(0L)) {
	        throw new EOTException("ID为" + creditid + "的单据已过期不能操作");
	      }
	      if ("confirm".equals(type)) {
	        if (usestatus.equals(1L)) {
	          throw new EOTException("ID为" + 
	            creditid + "的单据已确定不能重复操作");
	        }
	        creditManagement.setUsestatus(1L);
	      }
	
	      creditManagement.setCheckmanid(getErpServerUser().getEmployeeId());
	      creditManagement.setCheckdate(getServerDate());
	
	      getDao().update(creditManagement);
	    }
	    catch (Exception e)
	    {
	      // An EOTException keeps its specific message; any other failure, such as a DAO error, is
	      // replaced by a generic status-change error.
	      if ((e instanceof EOTException)) {
	        throw e;
	      }
	      throw new EOTException("改变状态失败");
	    }
	    return creditManagement;
	}

}
