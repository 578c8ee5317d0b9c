/*
 * Maps one training-detail row, one trained person under a header, to gsp_employee_train_info_dtl
 * with a sequence-generated key. The header link is held both as the persisted INFODOCID value and
 * as a @Transient TrainInfo object. getAllProperties reports the header only through
 * "trainInfo.infodocid", which is read from that object.
 */
package com.meldavan.scm.gsp.base.traininfo.domain;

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
@Table(name = "gsp_employee_train_info_dtl")
public class TrainInfoDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from sequence gsp_trainfo_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_trainfo_dtl_seq")
	@SequenceGenerator(name = "gsp_trainfo_dtl_seq", sequenceName = "gsp_trainfo_dtl_seq")
	private Long infodtlid;

	
	public Long getInfodtlid() {
		return infodtlid;
	}
	public void setInfodtlid(Long infodtlid) {
		this.infodtlid = infodtlid;
	}


	
//	考核绩效
	@Column(name = "PERFORMANANCE")
	private String performanance;
	
	
	
	
	
	
	
	//备注
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	
	
	//培训计划单子表id
	@Column(name = "PLANDTLID")
	private Long plandtlid;
	
	
	//被培训人
	@Column(name = "BYTRAINMANID")
	private Long bytrainmanid;
	
	/**
	 * Not persisted; bytrainmanid holds the stored trainee id, while getAllProperties reads
	 * employeeId and employeeName from this object.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "bytrainmanid", referencedColumnName = "employeeId")
	private Employee bytrainMan;
	
	
	//	培训主表id
	@Column(name = "INFODOCID")
	private Long infodocid;

	

	//构造函数
	
	public TrainInfoDtl() {
		
	}
	/**
	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL, as TrainInfo's matching
	 * constructor does.
	 */
	public TrainInfoDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	//所属主表
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "infodocid", referencedColumnName = "infodocid")
	private TrainInfo trainInfo = new TrainInfo();

	
	/**
	 * Non-null unless set to null, because the field starts as a blank TrainInfo. On a fresh row,
	 * "trainInfo.infodocid" therefore reads that blank header's id, not the infodocid column
	 * value, so the two must be kept in step.
	 */
	public TrainInfo getTrainInfo() {
		return trainInfo;
	}
	public void setTrainInfo(TrainInfo trainInfo) {
		this.trainInfo = trainInfo;
	}
	public String getPerformanance() {
		return performanance;
	}
	public void setPerformanance(String performanance) {
		this.performanance = performanance;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}
	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	
	public Long getPlandtlid() {
		return plandtlid;
	}
	public void setPlandtlid(Long plandtlid) {
		this.plandtlid = plandtlid;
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
	
	public Long getInfodocid() {
		return infodocid;
	}
	/**
	 * Setting this does not change trainInfo, and setTrainInfo does not change this.
	 */
	public void setInfodocid(Long infodocid) {
		this.infodocid = infodocid;
	}
	/**
	 * Always 0, as in TrainInfo, so rows never order against each other.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				
				"trainInfo.infodocid",

				"performanance",	
				"dtlmemo",
				"plandtlid",
				"bytrainMan.employeeId",
				"bytrainMan.employeeName",
				"infodtlid"};
	}
	/**
	 * Returns null; a detail row builds no text description.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	
	

}
