/*
 * Maps one member row of wms_group_man, which links a group through the groupid column and an RF
 * operator through employeeid. The two Long columns hold the stored link. The WorkGroup and
 * RfOperator object fields are filled by the forms: setParentEntity stores the owning WorkGroup,
 * and the member picker in WorkGroupManForm sets rfOperator. getAllProperties exposes operator
 * details through dotted paths for display.
 */
package com.meldavan.scm.wms.base.workgroup.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * wms_group_man
 */
@Table(name="wms_group_man")
@Entity
public class WorkGroupMan extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
    /**
     * The id comes from the wms_group_man_seq database sequence, so a new member has no groupmanid
     * until it is persisted.
     */
    @Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="wms_group_man_seq")
	@SequenceGenerator(name="wms_group_man_seq", sequenceName="wms_group_man_seq")
    private Long groupmanid;
    @Column(name="MEMO")
    private String memo;
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "groupid")
    private WorkGroup workGroup;
   /**
    * The join takes employeeid on this side and matches it to the operator's operatorid column.
    */
   @Transient
    @ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="employeeid",referencedColumnName = "operatorid")
   private RfOperator rfOperator; 
   @Column(name="USESTATUS")
   private Long usestatus;
   @Column
   private Long employeeid;
   /**
    * WorkGroupManTableForm.beforeNew copies this from the parent group's id when it creates a row,
    * so a member created under an unsaved group gets null. WorkGroupManForm.onCheck skips its
    * duplicate test when this is null.
    */
   @Column
   private Long groupid;

	public Long getGroupmanid() {
		return groupmanid;
	}

	public void setGroupmanid(Long groupmanid) {
		this.groupmanid = groupmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
    @Deprecated
	public WorkGroup getWorkGroup() {
		return workGroup;
	}
    @Deprecated
	public void setWorkGroup(WorkGroup workGroup) {
      this.workGroup = workGroup;
	}

	@Deprecated
    public RfOperator getRfOperator() {
		return rfOperator;
	}

    @Deprecated
	public void setRfOperator(RfOperator rfOperator) {
		this.rfOperator = rfOperator;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Every column after groupmanid except usestatus and memo is read through rfOperator, so
		// these columns depend on that field being set, for example by the picker callback in
		// WorkGroupManForm.
		return new String[]{"groupmanid","rfOperator.employee.employeeId","rfOperator.employee.employeeName","usestatus","memo","rfOperator.rf_no","rfOperator.employee.opcode"};
	}

	public String getDescription() {
		return null;
	}
	/**
	 * 设置父对象的值
	 * @param parentEntity
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast throws ClassCastException for any parent that is not a WorkGroup. The typed
		// field is stored before the base class records the parent.
		this.setWorkGroup((WorkGroup)parentEntity);
		super.setParentEntity(parentEntity);
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}

	public Long getGroupid() {
		return groupid;
	}
}
