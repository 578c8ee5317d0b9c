/*
 * Maps one row of table BMS_RF_JHGROUP: a group name, a total price, employee ids, dates, flags
 * and a memo, keyed by a sequence-generated id. The three Employee fields are marked @Transient,
 * so JPA neither loads nor stores them despite their join annotations; they stay null until a
 * caller sets them. getAllProperties returns property paths, including nested ones such as
 * inputMan.employeeName. Those nested paths only resolve once the matching Employee has been set.
 * The EOTEntity hooks for child data, ordering and description return fixed empty or neutral
 * values.
 */
package com.meldavan.scm.tr.base.jhgroup.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "BMS_RF_JHGROUP")
public class JhGroup extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The AUTO strategy names the BMS_RF_JHGROUP_seq generator, so the id is drawn from that
	 * database sequence. It stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_RF_JHGROUP_seq")
	@SequenceGenerator(name = "BMS_RF_JHGROUP_seq", sequenceName = "BMS_RF_JHGROUP_seq")
	private Long jhgroupid;

	@Column(name = "GROUPNAME")
	private String groupname;

	@Column(name = "SUMPRICE")
	private BigDecimal sumprice;

	/**
	 * Paired with the transient saler field; setting one does not update the other.
	 */
	@Column(name = "SALERID")
	private Long salerid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "IOUFLAG")
	private Long iouflag;

	/**
	 * Paired with the transient inputMan field; the two are kept independently.
	 */
	@Column(name = "CREMANID")
	private Long cremanid;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/**
	 * Paired with the transient confirmman field; the two are kept independently.
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	@Column(name = "USERSTATE")
	private Long userstate;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "ENTRYID")
	private Long entryid;
	
	@Column(name="JHFINISH")
	private Long jhfinish;
	
	/**
	 * Transient, so it is never populated from cremanid by JPA and must be set by whoever needs
	 * inputMan.employeeName.
	 */
	@Transient
	@JoinColumn(name = "cremanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	@Transient
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeid")
	private Employee confirmman;
	
	@Transient
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee saler;


	/**
	 * The default constructor
	 */
	public JhGroup() {

    }
    public Long getJhgroupid() {
		return jhgroupid;
	}


	public void setJhgroupid(Long jhgroupid) {
		this.jhgroupid = jhgroupid;
	}
	/**
	 * The eotDefObj argument is not read. Unlike the no-argument constructor, this one sets
	 * eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public JhGroup(final EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	public Employee getSaler() {
		return saler;
	}

	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setSumprice(BigDecimal sumprice) {
		this.sumprice = sumprice;
	}

	public BigDecimal getSumprice() {
		return sumprice;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setIouflag(Long iouflag) {
		this.iouflag = iouflag;
	}

	public Long getIouflag() {
		return iouflag;
	}

	public void setCremanid(Long cremanid) {
		this.cremanid = cremanid;
	}

	public Long getCremanid() {
		return cremanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public Long getUserstate() {
		return userstate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Returns null for every form id, so callers asking for child data must handle null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array signals that this entity declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Always 0, so all instances compare equal and a stable sort keeps their original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Sixteen paths: every mapped column plus the employeeName of each transient Employee. The
	 * nested entries evaluate only when those Employee fields are set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "groupname", "sumprice", "salerid", "credate",
				"iouflag", "cremanid", "confirmdate", "confirmmanid",
				"userstate","memo","entryid","jhgroupid" ,"inputMan.employeeName","confirmman.employeeName","saler.employeeName","jhfinish"};
	}
	/**
	 * A separate list from getAllProperties. It adds eotstatus, processinstanceid, wf_status,
	 * employeeId paths and entry paths, and omits jhfinish and the inputMan path.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {"groupname","sumprice","saler.employeeName","saler.employeeId","credate",             
		"iouflag","cremanid","confirmdate","confirmMan.employeeId","confirmMan.employeeName",
		"userstate","eotstatus","processinstanceid",
		"wf_status","memo","entry.entryname","entry.entryid","jhgroupid"};
	}

	/**
	 * No description text is produced for this entity.
	 */
	public String getDescription() {
		return null;
	}
	
	
	/**
	 * jhfinish has no counterpart criterion in JhGroupQuery.
	 */
	public Long getJhfinish() {
		return jhfinish;
	}
	public void setJhfinish(Long jhfinish) {
		this.jhfinish = jhfinish;
	}

}
