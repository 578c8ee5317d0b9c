/*
 * Maps each row of RETAIL_SVCARD_INFO to a member card record: card number and password, holder
 * contact and identity details, deposit, gift and stored balances, expiry date and status codes.
 * The numeric keys insiderid and cardtypeid are the persisted links to the member and the card
 * type. The memberInfo and cardType objects are transient and are filled only when a caller sets
 * them. Two property-name lists describe the record to the platform: one reaches into the attached
 * member and card type objects, the other uses only the flat columns.
 */
package com.meldavan.scm.retail.base.opencard.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

import java.math.BigDecimal;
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
@Table(name="RETAIL_SVCARD_INFO")
public class OpenCard extends EOTEntity  {
	private static final long serialVersionUID = 1L;

     /**
      * The key is drawn from the RETAIL_SVCARD_INFO_seq sequence on insert, so new cards should
      * leave it null rather than choose a value.
      */
     @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="RETAIL_SVCARD_INFO_seq")
    @SequenceGenerator(name = "RETAIL_SVCARD_INFO_seq", sequenceName = "RETAIL_SVCARD_INFO_seq")
	private Long svcardid;
	public Long getSvcardid() { return svcardid;}
	public void setSvcardid(Long svcardid) {this.svcardid = svcardid;}

	/** default constructor */
	public OpenCard() {

	}

	/**
	 * Marks a freshly built card with the platform's null status before any field is filled in.
	 */
	public OpenCard(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	/** INSIDERID:<br>会员信息:会员ID */	
	@Transient	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="insiderid")
	private MemberInfo memberInfo;
	/**
	 * Being transient, memberInfo is neither loaded nor saved with the row. The stored link is
	 * insiderid, so setting this object alone does not change which member owns the card, and it
	 * stays null until a caller attaches it.
	 */
	public MemberInfo getMemberInfo(){return memberInfo;}
	
	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	  /** CARDTYPEID:<br>会员卡类型:会员卡类型ID */	
	@Transient	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="cardtypeid",referencedColumnName="svcardtypeid")
	private CardType cardType;
	/**
	 * Transient like memberInfo, so the stored link is cardtypeid; the join annotations pair
	 * cardtypeid with svcardtypeid on the card type side. Keep the two in step, because
	 * getAllProperties reads cardType.svcardtypeid while getllPropertiesNew reads cardtypeid.
	 */
	public CardType getCardType(){return cardType;}
	public void setCardType(CardType cardType) {
		this.cardType = cardType;
	}

	/**
	 * insiderid is the column that records the owning member. getllPropertiesNew lists it
	 * directly, while getAllProperties reaches it only through memberInfo.insiderid.
	 */
	@Column(name="INSIDERID")
	private Long insiderid;
	
	public void setInsiderid(Long insiderid) {this.insiderid = insiderid;}	
	public Long getInsiderid() { return insiderid;}	

	/** INPUTMETHOD:<br>会员信息:填单方式 */	
	@Column(name="INPUTMETHOD")
	private Long inputmethod;

	public void setInputmethod(Long inputmethod) { this.inputmethod = inputmethod;}

	public Long getInputmethod() { return inputmethod;}

	/** LASTOPID:<br>会员信息:最近操作序号 */	
	@Column(name="LASTOPID")
	private Long lastopid;

	public void setLastopid(Long lastopid) { this.lastopid = lastopid;}

	public Long getLastopid() { return lastopid;}

	/** USESTATUS:<br>会员信息:使用状态 */	
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the EOTEntity setter and writes only this class's usestatus field, without calling
	 * the superclass method.
	 */
	@Override
	public void setUsestatus(Long usestatus) { this.usestatus = usestatus;}

	public Long getUsestatus() { return usestatus;}

	/** FOREGIFT:<br>会员信息:会员押金 */	
	@Column(name="FOREGIFT")
	private BigDecimal foregift;

	/**
	 * Money fields are BigDecimal so amounts keep their exact decimal scale; values are stored as
	 * given, with no rounding or sign check here.
	 */
	public void setForegift(BigDecimal foregift) { this.foregift = foregift;}

	public BigDecimal getForegift() { return foregift;}

	/** VIRTUALMONEY:<br>会员信息:赠金金额 */	
	@Column(name="VIRTUALMONEY")
	private BigDecimal virtualmoney;

	public void setVirtualmoney(BigDecimal virtualmoney) { this.virtualmoney = virtualmoney;}

	public BigDecimal getVirtualmoney() { return virtualmoney;}

	/** ACTUALMONEY:<br>会员信息:存款金额 */	
	@Column(name="ACTUALMONEY")
	private BigDecimal actualmoney;

	public void setActualmoney(BigDecimal actualmoney) { this.actualmoney = actualmoney;}

	public BigDecimal getActualmoney() { return actualmoney;}

	/** INVALIDDATE:<br>会员信息:失效日期 */	
	@Column(name="INVALIDDATE")
	private Date invaliddate;

	public void setInvaliddate(Date invaliddate) { this.invaliddate = invaliddate;}

	public Date getInvaliddate() { return invaliddate;}

	/** MEMO:<br>会员信息:最新使用记录 */	
	@Column(name="MEMO")
	private String memo;

	public void setMemo(String memo) { this.memo = memo;}

	public String getMemo() { return memo;}

	/** ADDRESS:<br>会员信息:联系地址 */	
	@Column(name="ADDRESS")
	private String address;

	public void setAddress(String address) { this.address = address;}

	public String getAddress() { return address;}

	/** TELPHONE:<br>会员信息:联系电话 */	
	@Column(name="TELPHONE")
	private String telphone;

	public void setTelphone(String telphone) { this.telphone = telphone;}

	public String getTelphone() { return telphone;}

	/** IDCARDNO:<br>会员信息:证件号码 */	
	@Column(name="IDCARDNO")
	private String idcardno;

	public void setIdcardno(String idcardno) { this.idcardno = idcardno;}

	public String getIdcardno() { return idcardno;}

	/** IDCARDTYPE:<br>会员信息:证件种类 */	
	@Column(name="IDCARDTYPE")
	private Long idcardtype;

	public void setIdcardtype(Long idcardtype) { this.idcardtype = idcardtype;}

	public Long getIdcardtype() { return idcardtype;}

	/** USERSEXES:<br>会员信息:会员性别 */	
	@Column(name="USERSEXES")
	private String usersexes;

	public void setUsersexes(String usersexes) { this.usersexes = usersexes;}

	public String getUsersexes() { return usersexes;}

	/** USERNAME:<br>会员信息:会员名称 */	
	@Column(name="USERNAME")
	private String username;

	public void setUsername(String username) { this.username = username;}

	public String getUsername() { return username;}

	/** CARDPWD:<br>会员信息:会员卡密码 */	
	@Column(name="CARDPWD")
	private String cardpwd;

	public void setCardpwd(String cardpwd) { this.cardpwd = cardpwd;}

	public String getCardpwd() { return cardpwd;}

	/** CARDNO:<br>会员信息:会员卡号 */	
	@Column(name="CARDNO")
	private String cardno;

	public void setCardno(String cardno) { this.cardno = cardno;}

	public String getCardno() { return cardno;}

	/** CARDTYPEID:<br>会员信息:会员卡类型 */	
	@Column(name="CARDTYPEID")
	private Long cardtypeid;
	
	public void setCardtypeid(Long cardtypeid) { this.cardtypeid = cardtypeid;}

	public Long getCardtypeid() { return cardtypeid;}


	/**
	 * Always returns null, so a caller asking for child records by form id gets null rather than
	 * an empty list and must check before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array, declaring no child forms, which is consistent with
	 * getChildDataByFormId having nothing to return.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * Reports every pair of cards as equal, so this method gives no ordering between instances.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists 25 property paths: the three workflow and status fields, sixteen plain columns,
	 * svcardid, three memberInfo paths and two cardType paths. insiderid and cardtypeid appear
	 * only as memberInfo.insiderid and cardType.svcardtypeid, so those values are read through the
	 * attached objects rather than the columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"wf_status","processinstanceid","eotstatus" 			
							,"inputmethod" 
							,"lastopid" 
							,"usestatus" 
							,"foregift" 
							,"virtualmoney" 
							,"actualmoney" 
							,"invaliddate" 
							,"memo" 
							,"address" 
							,"telphone" 
							,"idcardno" 
							,"idcardtype" 
							,"usersexes" 
							,"username" 
							,"cardpwd" 
							,"cardno"		
							,"svcardid"	
							,"memberInfo.insiderid"
							,"memberInfo.insidername"
							,"memberInfo.insidercardno"	
							,"cardType.typename" 				
							,"cardType.svcardtypeid"	
		};
	}

	/**
	 * Flat counterpart to getAllProperties with 22 names. It drops the five nested paths and adds
	 * the raw insiderid and cardtypeid columns, so it does not depend on attached member or card
	 * type objects. OpenCardQuery.getAllProperties returns the same names in the same order.
	 */
	public String[] getllPropertiesNew(){

		return new String[] {"wf_status","processinstanceid","eotstatus"
							,"insiderid"	
							,"inputmethod" 
							,"lastopid" 
							,"usestatus" 
							,"foregift" 
							,"virtualmoney" 
							,"actualmoney" 
							,"invaliddate" 
							,"memo" 
							,"address" 
							,"telphone" 
							,"idcardno" 
							,"idcardtype" 
							,"usersexes" 
							,"username" 
							,"cardpwd" 
							,"cardno"	
							,"cardtypeid"	
							,"svcardid"		
		};
	}

	public String getDescription() {
		return null;
	}
  
}
