/*
 * Holds one HighQuery criterion for each searchable column of a training-assessment document, so a
 * query screen can fill in conditions and pass the whole object on. Each criterion is created with
 * the Java type of the values it filters on: Long, String or Date. Person and department criteria
 * also carry a dotted path, such as intendMan.employeeId, that points at a property of a related
 * object rather than at a plain column. The getters and setters only hand out or replace these
 * criterion objects and hold no logic. getAllProperties names a subset of the criteria, while
 * getDescription and compareTo return fixed values.
 */
package com.meldavan.scm.gsp.base.trainassess.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 *  培训考核单综合查询
 */
public class TrainAssessQuery extends EOTEntity {
        	
		/**
		 * Fixed at 1, so Java's serialization version check does not reject saved forms after
		 * fields are added or removed.
		 */
		private static final long serialVersionUID = 1L;
		
		//培训考核单主索引
		private HighQuery assessdocid = new HighQuery(Long.class);
		
		//培训年度
		private HighQuery trainyear = new HighQuery(Long.class);
		
		//培训考核单定编
		private HighQuery assessno = new HighQuery(String.class);
		
		//培训部门名称
		private HighQuery traindeptname = new HighQuery(String.class);
		
		//目标
		private HighQuery traingoal = new HighQuery(String.class);
		
		//背景
		private HighQuery traincontext = new HighQuery(Long.class);
		
		//课程要求
		private HighQuery trainrequire = new HighQuery(String.class);
		
		//培训开始日期
		private HighQuery startdate = new HighQuery(Date.class);
		
		//结束日期
		private HighQuery endate = new HighQuery(Date.class);
		
		//地点
		private HighQuery place = new HighQuery(String.class);
		
		//讲师
		private HighQuery instructor = new HighQuery(String.class);
		
		//培训方式
		private HighQuery trainmethod = new HighQuery(Long.class);
		
		//考核方式
		private HighQuery assesmethod = new HighQuery(String.class);
		
		//授权人工号
		private HighQuery authorizerid = new HighQuery(Long.class,"authorizer.employeeId");
		
		//授权日期
		private HighQuery authorizdate = new HighQuery(Date.class);
		
		//批准人工号
		private HighQuery approvemanid = new HighQuery(Long.class,"approveMan.employeeId");
		
		//批准日期
		private HighQuery approvedtae = new HighQuery(Date.class);
		
		//拟定人工号
		private HighQuery intendmanid = new HighQuery(Long.class,"intendMan.employeeId");
		
		//拟定日期
		private HighQuery intendate = new HighQuery(Date.class);
		
		//组织部门编号(主组织部门)
		private HighQuery organizdeptid = new HighQuery(Long.class,"organizdept.deptId");
		
		//业务类型
		private HighQuery entryid = new HighQuery(Long.class);
		
		//输入部门编号
		private HighQuery inputdeptid = new HighQuery(Long.class,"inputdept.deptId");
		
		//输入人工号
		private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
		
		//制单日期
		private HighQuery credate = new HighQuery(Date.class);
		
		//修改人工号
		private HighQuery modifymanid = new HighQuery(Long.class,"modifyMan.employeeId");
		
		//修改日期
		private HighQuery modifydate = new HighQuery(Date.class);
		
		//使用状态
		private HighQuery usestatus = new HighQuery(Long.class);
		
		//确定日期
		private HighQuery confirmdate = new HighQuery(Date.class);
		
		//确定人
		private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");
		
		//作废日期
		private HighQuery invaliddate = new HighQuery(Date.class);
		
		//作废人
		private HighQuery invalidmanid = new HighQuery(Long.class,"invalidMan.employeeId");
		
		//备注
		private HighQuery memo = new HighQuery(String.class);
		
		//授权日期
		private HighQuery authordate = new HighQuery(Date.class);
		
		//批准日期
		private HighQuery approvedate = new HighQuery(Date.class);
		
		//拟定日期
		private HighQuery intenddate = new HighQuery(Date.class);
		
		//培训计划单索引
		private HighQuery plandocid = new HighQuery(Long.class);
		

				
		/**
		 * Returns the field itself, not a copy, so a caller that fills in this criterion changes
		 * the one held here.
		 */
		public HighQuery getAssessdocid() {
			return assessdocid;
		}

		/**
		 * Replaces the criterion object outright, so its value type and any property path come
		 * from whatever HighQuery the caller built.
		 */
		public void setAssessdocid(HighQuery assessdocid) {
			this.assessdocid = assessdocid;
		}
						
		public HighQuery getTrainyear() {
			return trainyear;
		}

		public void setTrainyear(HighQuery trainyear) {
			this.trainyear = trainyear;
		}
						
		public HighQuery getAssessno() {
			return assessno;
		}

		public void setAssessno(HighQuery assessno) {
			this.assessno = assessno;
		}
						
		public HighQuery getTraindeptname() {
			return traindeptname;
		}

		public void setTraindeptname(HighQuery traindeptname) {
			this.traindeptname = traindeptname;
		}
						
		public HighQuery getTraingoal() {
			return traingoal;
		}

		public void setTraingoal(HighQuery traingoal) {
			this.traingoal = traingoal;
		}
						
		/**
		 * This criterion is built with Long.class, while the neighbouring text criteria, such as
		 * traingoal and trainrequire, use String.class.
		 */
		public HighQuery getTraincontext() {
			return traincontext;
		}

		public void setTraincontext(HighQuery traincontext) {
			this.traincontext = traincontext;
		}
						
		public HighQuery getTrainrequire() {
			return trainrequire;
		}

		public void setTrainrequire(HighQuery trainrequire) {
			this.trainrequire = trainrequire;
		}
						
		/**
		 * startdate and endate are separate Date criteria, and nothing in this class links one to
		 * the other.
		 */
		public HighQuery getStartdate() {
			return startdate;
		}

		public void setStartdate(HighQuery startdate) {
			this.startdate = startdate;
		}
						
		public HighQuery getEndate() {
			return endate;
		}

		public void setEndate(HighQuery endate) {
			this.endate = endate;
		}
						
		public HighQuery getPlace() {
			return place;
		}

		public void setPlace(HighQuery place) {
			this.place = place;
		}
						
		public HighQuery getInstructor() {
			return instructor;
		}

		public void setInstructor(HighQuery instructor) {
			this.instructor = instructor;
		}
						
		public HighQuery getTrainmethod() {
			return trainmethod;
		}

		public void setTrainmethod(HighQuery trainmethod) {
			this.trainmethod = trainmethod;
		}
						
		public HighQuery getAssesmethod() {
			return assesmethod;
		}

		public void setAssesmethod(HighQuery assesmethod) {
			this.assesmethod = assesmethod;
		}
						
		/**
		 * Built with the path authorizer.employeeId, so it names the employeeId of the related
		 * authorizer rather than a column of this document; the other person criteria follow the
		 * same pattern with their own relation names.
		 */
		public HighQuery getAuthorizerid() {
			return authorizerid;
		}

		public void setAuthorizerid(HighQuery authorizerid) {
			this.authorizerid = authorizerid;
		}
						
		/**
		 * authorizdate and authordate are two independent Date criteria without a path, so setting
		 * one leaves the other untouched, and getAllProperties lists neither.
		 */
		public HighQuery getAuthorizdate() {
			return authorizdate;
		}

		public void setAuthorizdate(HighQuery authorizdate) {
			this.authorizdate = authorizdate;
		}
						
		public HighQuery getApprovemanid() {
			return approvemanid;
		}

		public void setApprovemanid(HighQuery approvemanid) {
			this.approvemanid = approvemanid;
		}
						
		/**
		 * approvedtae and approvedate are likewise two independent Date criteria, and neither is
		 * named in getAllProperties.
		 */
		public HighQuery getApprovedtae() {
			return approvedtae;
		}

		public void setApprovedtae(HighQuery approvedtae) {
			this.approvedtae = approvedtae;
		}
						
		public HighQuery getIntendmanid() {
			return intendmanid;
		}

		public void setIntendmanid(HighQuery intendmanid) {
			this.intendmanid = intendmanid;
		}
						
		/**
		 * Of the two criteria intendate and intenddate, only intenddate is named in
		 * getAllProperties.
		 */
		public HighQuery getIntendate() {
			return intendate;
		}

		public void setIntendate(HighQuery intendate) {
			this.intendate = intendate;
		}
						
		/**
		 * Uses the path organizdept.deptId, and inputdeptid uses inputdept.deptId, so both point
		 * at the deptId of a related department.
		 */
		public HighQuery getOrganizdeptid() {
			return organizdeptid;
		}

		public void setOrganizdeptid(HighQuery organizdeptid) {
			this.organizdeptid = organizdeptid;
		}
						
		public HighQuery getEntryid() {
			return entryid;
		}

		public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		}
						
		public HighQuery getInputdeptid() {
			return inputdeptid;
		}

		public void setInputdeptid(HighQuery inputdeptid) {
			this.inputdeptid = inputdeptid;
		}
						
		public HighQuery getInputmanid() {
			return inputmanid;
		}

		public void setInputmanid(HighQuery inputmanid) {
			this.inputmanid = inputmanid;
		}
						
		public HighQuery getCredate() {
			return credate;
		}

		public void setCredate(HighQuery credate) {
			this.credate = credate;
		}
						
		public HighQuery getModifymanid() {
			return modifymanid;
		}

		public void setModifymanid(HighQuery modifymanid) {
			this.modifymanid = modifymanid;
		}
						
		public HighQuery getModifydate() {
			return modifydate;
		}

		public void setModifydate(HighQuery modifydate) {
			this.modifydate = modifydate;
		}
						
		/**
		 * A Long status criterion; TrainAssessService in this document writes 2 for a temporary
		 * document, 1 for a confirmed one and 0 for a voided one, so a filter here meets those
		 * values.
		 */
		public HighQuery getUsestatus() {
			return usestatus;
		}

		public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}
						
		/**
		 * confirmdate and confirmmanid correspond to the values that TrainAssessService.confirm
		 * stamps when a document moves from status 2 to 1.
		 */
		public HighQuery getConfirmdate() {
			return confirmdate;
		}

		public void setConfirmdate(HighQuery confirmdate) {
			this.confirmdate = confirmdate;
		}
						
		public HighQuery getConfirmmanid() {
			return confirmmanid;
		}

		public void setConfirmmanid(HighQuery confirmmanid) {
			this.confirmmanid = confirmmanid;
		}
						
		/**
		 * invaliddate and invalidmanid correspond to the values that TrainAssessService.invalid
		 * stamps when a document moves from status 1 to 0.
		 */
		public HighQuery getInvaliddate() {
			return invaliddate;
		}

		public void setInvaliddate(HighQuery invaliddate) {
			this.invaliddate = invaliddate;
		}
						
		public HighQuery getInvalidmanid() {
			return invalidmanid;
		}

		public void setInvalidmanid(HighQuery invalidmanid) {
			this.invalidmanid = invalidmanid;
		}
						
		public HighQuery getMemo() {
			return memo;
		}

		public void setMemo(HighQuery memo) {
			this.memo = memo;
		}
						
		public HighQuery getAuthordate() {
			return authordate;
		}

		public void setAuthordate(HighQuery authordate) {
			this.authordate = authordate;
		}
						
		public HighQuery getApprovedate() {
			return approvedate;
		}

		public void setApprovedate(HighQuery approvedate) {
			this.approvedate = approvedate;
		}
						
		public HighQuery getIntenddate() {
			return intenddate;
		}

		public void setIntenddate(HighQuery intenddate) {
			this.intenddate = intenddate;
		}
						
		/**
		 * A Long criterion on the index of the training plan document.
		 */
		public HighQuery getPlandocid() {
			return plandocid;
		}

		public void setPlandocid(HighQuery plandocid) {
			this.plandocid = plandocid;
		}
		
		
	    /**
		 * 全部属性
		 */
	    @Override
	    public String[] getAllProperties() { 
			// Builds a new array on every call, so callers can change it without affecting later
			// calls. It holds 16 names, a subset of the 36 criteria, and leaves out fields such as
			// startdate, endate, place and instructor.
			return new String[] {
				"asessno",
				"traindeptname",
				"authorizerid",
				"approvemanid",
				"intendmanid",
				"organizdeptid",
				"inputmanid",
				"credate",
				"modifymanid",
				"modifydate",
				"usestatus",
				"confirmdate",
				"confirmmanid",
				"intenddate",
				"plandocid",
				"assessdocid",
	        };
	    }
		
		    /**
			 * 实体描述
			 */
		    @Override
		    public String getDescription() {
				// Always returns null, so this entity supplies no description text.
				return null;
		    }
		
		    /**
			 * 重写了实体比较方法
			 */
		    @Override
		    public int compareTo(Object obj) {
		    	// Always returns 0, so any two instances compare equal, and a stable sort such as
		    	// Collections.sort keeps them in their original order.
		    	return 0;
		    }
}
