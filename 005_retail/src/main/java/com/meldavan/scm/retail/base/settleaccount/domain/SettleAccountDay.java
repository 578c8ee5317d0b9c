/*
 * Maps one row of BMS_SETTLE_ACCOUNT, a store's logical business day keyed by a sequence-generated
 * seqid, with its status, store and merchant ids, voucher flags and who closed the day and when.
 * SettleAccountDayService loads a row by seqid, checks usestatus and sasetcertflag, writes the
 * closing fields back, and creates the following day's row through the no-arg constructor. The
 * store, merchant and employee objects sit beside their id columns but are @Transient, so they are
 * not mapped and stay null unless set through their setters. getAllProperties returns the property
 * names, including dotted paths into those objects.
 */
package com.meldavan.scm.retail.base.settleaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.Date;
import java.util.List;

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

@Entity
@Table(name="BMS_SETTLE_ACCOUNT")
public class SettleAccountDay extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the database sequence BMS_SETTLE_ACCOUNT_seq when the entity is saved,
	 * so a new instance has a null seqid until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SETTLE_ACCOUNT_seq")
    @SequenceGenerator(name = "BMS_SETTLE_ACCOUNT_seq", sequenceName = "BMS_SETTLE_ACCOUNT_seq")
    private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public SettleAccountDay(){
		super();
	}
	/**
	 * The argument is ignored; unlike the no-arg constructor, this one also sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SettleAccountDay(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public void setUseday(Date useday) {
		this.useday = useday;
	}

	@Column(name="USEDAY")
	private Date useday;//逻辑日
	public Date getUseday() {
		return useday;
	}
	
	/**
	 * Overrides the EOTEntity setter, but only stores into this class's own field mapped to
	 * USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

    /**
     * 1逻辑日2-日结
     */
	@Column(name="USESTATUS")
	private Long usestatus;//逻辑日状态
	/**
	 * The service reads null as 1; resalesdaily refuses a row already at 2 and moves it to 2,
	 * while returndaily refuses a row at 1 and moves it back to 1.
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	@Column(name="PLACEPOINTID")
	private Long placepointid;//门店ID

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setCheckmemo(String checkmemo) {
		this.checkmemo = checkmemo;
	}

	@Column(name="CHECKMEMO")
	private String checkmemo;//CHECK备注

	public String getCheckmemo() {
		return checkmemo;
	}
	
	public void setSettlecertid(Long settlecertid) {
		this.settlecertid = settlecertid;
	}

	@Column(name="SETTLECERTID")
	private Long settlecertid;//结算类传票ID

	public Long getSettlecertid() {
		return settlecertid;
	}
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Column(name="ENTRYID")
	private Long entryid;//商户ID

	public Long getEntryid() {
		return entryid;
	}
	
	public void setHandincheckflag(Long handincheckflag) {
		this.handincheckflag = handincheckflag;
	}

	@Column(name="HANDINCHECKFLAG")
	private Long handincheckflag;//手动检测

	public Long getHandincheckflag() {
		return handincheckflag;
	}
	
	public void setDaycutdate(Date daycutdate) {
		this.daycutdate = daycutdate;
	}

	@Column(name="DAYCUTDATE")
	private Date daycutdate;//日结日期

	public Date getDaycutdate() {
		return daycutdate;
	}
	
	
	public void setSasetcertflag(Long sasetcertflag) {
		this.sasetcertflag = sasetcertflag;
	}

	/**
	 * returndaily reads a null flag as 0, and refuses to reopen the day while this flag is 1.
	 */
	@Column(name="SASETCERTFLAG")
	private Long sasetcertflag;//商家结算类传票标誌

	public Long getSasetcertflag() {
		return sasetcertflag;
	}
	
	public void setDatacutmanid(Long datacutmanid) {
		this.datacutmanid = datacutmanid;
	}

	/**
	 * resalesdaily sets this to the closing user's employee id and daycutdate to the server date;
	 * returndaily sets both back to null.
	 */
	@Column(name="DATACUTMANID")
	private Long datacutmanid;//日结人

	public Long getDatacutmanid() {
		return datacutmanid;
	}
	
	/**
	 * Returns null for every form id, and getChildsID returns an empty array, so this entity
	 * reports no child records.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[]{};
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}

	// 门店属性
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID")
	private PlacepointDtl placepointDtl;

	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}
	

	//商家属性
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="ENTRYID")
		private Entry entry;

		public Entry getEntry() {
			return entry;
		}

		public void setEntry(Entry entry) {
			this.entry = entry;
		}
		
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="DATACUTMANID",referencedColumnName="employeeId")
		private Employee datacutMan;
		public Employee getDatacutMan() {
			return datacutMan;
		}
		public void setDatacutMan(Employee datacutMan) {
			this.datacutMan = datacutMan;
		}
		public String getDescription() {
			return null;
		}

		/**
		 * Plain entries name mapped columns, while the dotted entries reach into placepointDtl,
		 * entry and datacutMan, which are null unless set. placepointid, entryid and datacutmanid
		 * are therefore exposed only through those objects.
		 */
		@Override
		public String[] getAllProperties() {
			return new String [] {"useday", "usestatus","placepointDtl.placepointid","placepointDtl.placepointname","placepointDtl.placepointopcode","checkmemo","settlecertid","entry.entryname","entry.entryid","handincheckflag","daycutdate","sasetcertflag","datacutMan.employeeId","datacutMan.employeeName","datacutMan.opcode","seqid"};
		}

}
