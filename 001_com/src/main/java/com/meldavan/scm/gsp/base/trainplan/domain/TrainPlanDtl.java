/*
 * Maps one detail row of a training plan to gsp_train_plan_dtl, holding a trainee employee and a
 * memo. It is the child type kept in TrainPlan's trainPlanDtls list, whose mappedBy names the
 * trainPlan field here; the PLANDOCID column holds the parent plan's key.
 */
package com.meldavan.scm.gsp.base.trainplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "gsp_train_plan_dtl")
public class TrainPlanDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from the gsp_train_plan_dtl_seq sequence, null until persisted or set.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_train_plan_dtl_seq")
	@SequenceGenerator(name = "gsp_train_plan_dtl_seq", sequenceName = "gsp_train_plan_dtl_seq")
	private Long plandtlid;
	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;
	
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "bytrainmanid", referencedColumnName = "employeeId")
	private Employee bytrainMan;
	
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "PLANDOCID")
	private Long plandocid;
	public Long getPlandtlid() {
		return plandtlid;
	}
	public void setPlandtlid(Long plandtlid) {
		this.plandtlid = plandtlid;
	}
	public TrainPlanDtl() {
	}

	public TrainPlanDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Initialised to a fresh TrainPlan, so the "trainPlan.plandocid" path in getAllProperties
	 * resolves, to null, even before a parent is set.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "plandocid", referencedColumnName = "plandocid")
	private TrainPlan trainPlan = new TrainPlan();

	public TrainPlan getTrainPlan() {
		return trainPlan;
	}
	
	public void setTrainPlan(TrainPlan trainPlan) {
		this.trainPlan = trainPlan;
	}

	public Long getBytrainmanid() {
		return bytrainmanid;
	}
	
	public void setBytrainmanid(Long bytrainmanid) {
		this.bytrainmanid = bytrainmanid;
	}
	
	public Employee getBytrainMan() {
		return bytrainMan;
	}
	
	public void setBytrainMan(Employee bytrainMan) {
		this.bytrainMan = bytrainMan;
	}
	
	public String getMemo() {
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getPlandocid() {
		return plandocid;
	}
	
	public void setPlandocid(Long plandocid) {
		this.plandocid = plandocid;
	}

	/**
	 * Returns 0 for any argument, so every detail row compares equal.
	 */
	public int compareTo(Object p) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		return new String[] {
		"trainPlan.plandocid",
		"bytrainMan.employeeId",
		"bytrainMan.employeeName",
		"memo",
		"plandtlid"
		};
	}

	public String getDescription() {
		return null;
	}
}
