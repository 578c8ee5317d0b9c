/*
 * Moves a project record through its usestatus values. confirm turns status 1 into 2 and enrols
 * the project manager as a project employee; invalid turns 1 into 3; tobefinished sets isfinish to
 * 2 once none of the project's milestones is still at status 1; pjmdelay opens a status-1 delay
 * record for a project at status 2. Each typed method reloads the project row by pjmageid instead
 * of trusting the passed-in entity. The class-level @Transactional keeps the locks from the select
 * ... for update statements until the transaction ends. The Map overloads cast the entity, run the
 * typed method and return params untouched.
 */
package com.meldavan.scm.pub.oa.projectmage.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;
import com.meldavan.scm.pub.service.PubService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaPjmageService")
@Transactional
public class OaPjmageService  extends PubService  {
       Logger logger = Logger.getLogger(OaPjmageService.class);

    private EOTDao dao;
    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("oaPjmageDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


	/**
	 * A non-OaPjmage entity fails the cast with ClassCastException; the updated project is dropped
	 * and only params comes back.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaPjmage oaPjmage = (OaPjmage)entity;
		confirm(oaPjmage);
		return params;
	}

	public OaPjmage confirm(OaPjmage oaPjmage) throws Exception {

		Long id = oaPjmage.getPjmageid();
		// Locks the project row first so two concurrent confirms cannot both see status 1; the
		// result is ignored and the record is then reloaded by primary key.
		String sql = "select * from oa_projectmage where pjmageid="+ id+" for update ";
		getDao().executeSelect(sql);
		oaPjmage=(OaPjmage)getDao().findByPK(OaPjmage.class,"pjmageid",id);
		// Unboxing throws NullPointerException if usestatus is null. Status 1 is promoted, 2 and 3
		// are refused, and any other value falls through to the update unchanged.
		Long dbstate = oaPjmage.getUsestatus();
		if(dbstate.longValue()==1){
			oaPjmage.setUsestatus(2l);
			//确认项目时，自动将项目经理新增为项目员工
			OaPjmemp oaPjmemp=new OaPjmemp();
			oaPjmemp.setPjmageid(id);
			oaPjmemp.setOaPjmage(oaPjmage);
			oaPjmemp.setEmployeeid(oaPjmage.getPjmmanager());
			oaPjmemp.setEmployee(oaPjmage.getEmployee());
			oaPjmemp.setSelfflag(1l);
			dao.save(oaPjmemp);
		}else if(dbstate.longValue()==2){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue()==3){
			throw new EOTException("此条数据已作废");
		}
		// Runs for status 1 and for any status not matched above, writing the reloaded project
		// back.
		getDao().update(oaPjmage);
		return oaPjmage;
	}
	
	
	public Map invalid(EOTEntity entity, Map params) throws Exception {
		OaPjmage oaPjmage = (OaPjmage)entity;
		invalid(oaPjmage);
		return params;
	}

	public OaPjmage invalid(OaPjmage oaPjmage) throws Exception {

		Long id = oaPjmage.getPjmageid();
		String sql = "select * from OA_PROJECTMAGE where pjmageid="+ id+" for update ";
		Long dbstate = null ;
		// Here the lock and the load happen in one query through selectForObject, with an empty
		// parameter map because the id is already in the SQL text.
		oaPjmage=(OaPjmage)selectForObject(sql,new HashMap(),OaPjmage.class);
		dbstate = oaPjmage.getUsestatus();
		// Status 1 becomes 3; 2 and 3 are refused with messages; other values reach the update
		// unchanged.
		if(dbstate.longValue()==1){
			oaPjmage.setUsestatus(3l);
		}else if(dbstate.longValue()==2){
			throw new EOTException("该条记录已经审批完成");
		}else if(dbstate.longValue()==3){
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(oaPjmage);
		return oaPjmage;
	}
	public Map tobefinished(EOTEntity entity, Map params) throws Exception {
		OaPjmage oaPjmage = (OaPjmage)entity;
		tobefinished(oaPjmage);
		return params;
	}

	
	
	/** 
     * 结束项目（需当前项目下的里程碑均已完成） 
     *  
     * @param oaPjmage 
     * @return */
	public OaPjmage tobefinished(OaPjmage oaPjmage) throws Exception {
		// The named parameter :pjmageid is bound from paramsMap, and the locked row replaces the
		// passed-in entity.
		String sql = "select * from oa_projectmage where pjmageid=:pjmageid for update ";
		Map paramsMap = new HashMap();
		paramsMap.put("pjmageid",oaPjmage.getPjmageid());
		oaPjmage=(OaPjmage)selectForObject(sql, paramsMap, OaPjmage.class);
		Long isfinish = oaPjmage.getIsfinish();
		Long usestate = oaPjmage.getUsestatus();
		Long pjmageid = oaPjmage.getPjmageid();
		// Only usestatus 1 with isfinish 1 changes anything. isfinish 2 under usestatus 1 is
		// refused, and usestatus 0 is refused after this block. Any other combination returns the
		// reloaded project as read.
		if(usestate.longValue()==1){
			if(isfinish.longValue()==1){
				//判断当前项目下的 待完成的所有的里程碑数据
				String unfinishsql = "select * from oa_pjm_milestone where pjmageid=:pjmageid and usestatus=:usestatus";
				EOTMap unfinishMap = new EOTMap();
				unfinishMap.put("pjmageid", pjmageid);
				unfinishMap.put("usestatus", 1L);
				// Any milestone of this project still at usestatus 1 blocks finishing; a null or
				// empty list lets it through.
				List<EOTMap>  weekdayList = dao.executeSelect(unfinishsql, unfinishMap);
				if(weekdayList==null||weekdayList.size()==0){
					oaPjmage.setIsfinish(2l);
					// Sets isfinish on the entity for the return value, and writes the column with
					// a direct update instead of dao.update.
					sql = "update oa_projectmage t set t.isfinish=2 where t.pjmageid=:pjmageid";
					Map map = new HashMap();
					map.put("pjmageid", oaPjmage.getPjmageid());
					getDao().executeUpdate(sql, map);
				}else{
					throw new EOTException("当前项目还有里程碑未完成");
				}
			}else{
				if(isfinish.longValue()==2){
					throw new EOTException("当前工作已经完成");
			}
			}
		}if(usestate.longValue()==0){
			throw new EOTException("该条记录不是正式状态");
		}
			return oaPjmage;
	}

	
		
		public OaPjmage pjmdelay(OaPjmage oaPjmage) throws Exception{
			Long pjmageid = oaPjmage.getPjmageid();
			// Loads the project by primary key without a row lock.
			oaPjmage=(OaPjmage) dao.findByPK(OaPjmage.class,"pjmageid",pjmageid);
			oaPjmage.getIsfinish();
			Long usestate = oaPjmage.getUsestatus();
			
			// Only a project at usestatus 2 may get a delay; any other status is refused.
			if(usestate.longValue()==2){
				EOTMap paramsMap = new EOTMap();
				paramsMap.put("pjmageid", pjmageid);
				String delaysql = "select * from oa_pjm_delay where pjmageid = :pjmageid ";
				List delaylist = dao.executeSelect(delaysql, paramsMap);
				List testlist = new ArrayList();
				// Each delay row is reloaded as an OaPjmdelay to read its usestatus, and rows at
				// status 1 are collected. One such row is enough to refuse a new delay. With no
				// delay rows at all, a new one is created directly.
				if (delaylist!=null&&delaylist.size()!=0) {
					 // 已有临时状态的延期记录时不再新建
					 for (int i = 0; i < delaylist.size(); i++) {
						EOTMap imap = (EOTMap) delaylist.get(i);
						Long ipjmdelayid = imap.getLong("pjmdelayid");
						OaPjmdelay ioaPjmdelay=(OaPjmdelay) dao.findByPK(OaPjmdelay.class, "pjmdelayid", ipjmdelayid);
						Long iusestatus = ioaPjmdelay.getUsestatus();
						if (iusestatus.longValue()==1) {
							testlist.add(ioaPjmdelay);
						}
						
					}
					if (testlist==null||testlist.size()==0) {
						setnewpjmdelay(pjmageid);
						
					}else{
						throw new EOTException("该项目已有项目延期的临时记录，请查看项目延期记录");
					}
				}else{
					setnewpjmdelay(pjmageid);
				}		
			}else{
				throw new EOTException("该条记录不是正式状态");
			}
			return oaPjmage;
			
		}
		
		/**
		 * Builds a delay record at usestatus 1. Its originaldate is the project's current
		 * pjmenddate, and it is stamped with the subsystem id, the current user's employee id and
		 * the server date. The project manager is carried over.
		 */
		private void setnewpjmdelay(Long pjmageid){
			OaPjmage oaPjmage=(OaPjmage) dao.findByPK(OaPjmage.class, "pjmageid", pjmageid);
			OaPjmdelay oaPjmdelay = new OaPjmdelay();
			oaPjmdelay.setPjmageid(pjmageid);
			oaPjmdelay.setOriginaldate(oaPjmage.getPjmenddate());
			oaPjmdelay.setEntryid(this.getSubsystemid());
			oaPjmdelay.setInputmanid(getErpServerUser().getEmployeeId());
			oaPjmdelay.setCredate(getServerDate());
			oaPjmdelay.setUsestatus(1L);
			oaPjmdelay.setPjmmanager(oaPjmage.getPjmmanager());
			dao.save(oaPjmdelay);	
		 }
}
