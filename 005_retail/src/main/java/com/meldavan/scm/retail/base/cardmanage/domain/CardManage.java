/*
 * Persistent stored-value card record mapped to RETAIL_SVCARD_INFO, with ids drawn from the
 * RETAIL_SVCARD_INFO_seq sequence. It holds the card number and password, holder details, deposit
 * and account totals, use status and expiry. Member and card type are stored only as the id
 * columns insiderid and cardtypeid. The matching MemberInfo and CardType objects are transient and
 * never loaded or saved by this mapping. The two property-name arrays give two shapes of the
 * record: one uses nested paths through those objects, the other the flat id columns.
 */
package com.meldavan.scm.retail.base.cardmanage.domain;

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
@Table(name = "RETAIL_SVCARD_INFO")
public class CardManage extends EOTEntity {

	private static final long serialVersionUID = 1L;
	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RETAIL_SVCARD_INFO_seq")
	@SequenceGenerator(name = "RETAIL_SVCARD_INFO_seq", sequenceName = "RETAIL_SVCARD_INFO_seq")
	private Long svcardid;
	/**
	 * Transient overrides the ManyToOne and JoinColumn mapping, so this object is neither fetched
	 * nor written. The stored link is insiderid, and nothing in this class keeps the two in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "insiderid")
	private MemberInfo memberInfo;// 会员对象
	@Column(name = "INSIDERID")
	private Long insiderid;// 会员内码
	@Column(name = "INPUTMETHOD")
	private Long inputmethod;// 录入方式
	@Column(name = "LASTOPID")
	private Long lastopid;// 上一个操作步骤
	@Column(name = "USESTATUS")
	private Long usestatus;// 卡的使用状态
	/**
	 * Money fields use BigDecimal so sums keep exact decimal digits. Compare amounts with
	 * compareTo, since equals also compares scale (1.0 and 1.00 differ).
	 */
	@Column(name = "FOREGIFT")
	private BigDecimal foregift;// 押金
	@Column(name = "VIRTUALMONEY")
	private BigDecimal virtualmoney;// 虚拟账户(总额)
	@Column(name = "ACTUALMONEY")
	private BigDecimal actualmoney;// 实际账户(总额)
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "ADDRESS")
	private String address;// 地址
	@Column(name = "TELPHONE")
	private String telphone;// 电话
	@Column(name = "IDCARDNO")
	private String idcardno;// 证件号码
	@Column(name = "IDCARDTYPE")
	private Long idcardtype;// 证件类型
	@Column(name = "USERSEXES")
	private String usersexes;// 性别
	@Column(name = "USERNAME")
	private String username;// 姓名
	@Column(name = "CARDPWD")
	private String cardpwd;// 卡密码
	@Column(name = "CARDNO")
	private String cardno;// 卡号
	/**
	 * Transient like memberInfo, so only cardtypeid below reaches the table.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "cardtypeid", referencedColumnName = "svcardtypeid")
	private CardType cardType;
	@Column(name = "CARDTYPEID")
	private Long cardtypeid;// 卡类型

	public void setSvcardid(Long svcardid) {
		this.svcardid = svcardid;
	}

	public Long getSvcardid() {
		return this.svcardid;
	}

	// Constructors
	/** default constructor */
	public CardManage() {
	}

	/** constructor */
	public CardManage(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is not read. This constructor only marks the new record with
		// EOTSTATUS_NULL, which the no-argument constructor leaves unset.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public MemberInfo getMemberInfo() {
		return this.memberInfo;
	}

	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	public CardType getCardType() {
		return this.cardType;
	}

	public void setCardType(CardType cardType) {
		this.cardType = cardType;
	}

	public void setInsiderid(Long insiderid) {
		this.insiderid = insiderid;
	}

	public Long getInsiderid() {
		return this.insiderid;
	}

	public void setInputmethod(Long inputmethod) {
		this.inputmethod = inputmethod;
	}

	public Long getInputmethod() {
		return this.inputmethod;
	}

	public void setLastopid(Long lastopid) {
		this.lastopid = lastopid;
	}

	public Long getLastopid() {
		return this.lastopid;
	}

	/**
	 * The Override shows EOTEntity declares this setter, so code holding a plain EOTEntity can set
	 * the use status.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setForegift(BigDecimal foregift) {
		this.foregift = foregift;
	}

	public BigDecimal getForegift() {
		return this.foregift;
	}

	public void setVirtualmoney(BigDecimal virtualmoney) {
		this.virtualmoney = virtualmoney;
	}

	public BigDecimal getVirtualmoney() {
		return this.virtualmoney;
	}

	public void setActualmoney(BigDecimal actualmoney) {
		this.actualmoney = actualmoney;
	}

	public BigDecimal getActualmoney() {
		return this.actualmoney;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Date getInvaliddate() {
		return this.invaliddate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return this.address;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getTelphone() {
		return this.telphone;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}

	public String getIdcardno() {
		return this.idcardno;
	}

	public void setIdcardtype(Long idcardtype) {
		this.idcardtype = idcardtype;
	}

	public Long getIdcardtype() {
		return this.idcardtype;
	}

	public void setUsersexes(String usersexes) {
		this.usersexes = usersexes;
	}

	public String getUsersexes() {
		return this.usersexes;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return this.username;
	}

	public void setCardpwd(String cardpwd) {
		this.cardpwd = cardpwd;
	}

	public String getCardpwd() {
		return this.cardpwd;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getCardno() {
		return this.cardno;
	}

	public void setCardtypeid(Long cardtypeid) {
		this.cardtypeid = cardtypeid;
	}

	public Long getCardtypeid() {
		return this.cardtypeid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// A card record has no child forms: this returns null for every form id and getChildsID
		// returns an empty array, so callers must check for null here.
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		// Every card compares equal to every other, so a stable sort keeps the existing order.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Nested paths such as memberInfo.insidername and cardType.typename read through the
		// transient objects, and the flat insiderid and cardtypeid are left out, so those values
		// come from the objects rather than the table columns.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"inputmethod", "lastopid", "usestatus", "foregift",
				"virtualmoney", "actualmoney", "invaliddate", "memo", "address",
				"telphone", "idcardno", "idcardtype", "usersexes", "username",
				"cardpwd", "cardno", "svcardid", "memberInfo.insidername",
				"memberInfo.insidercardno", "memberInfo.insiderid",
				"cardType.typename", "cardType.svcardtypeid",
				"cardType.svcardtypeid" };
	}

	public String[] getllPropertiesNew() {
		// Lists only flat properties, including insiderid and cardtypeid, in the same order as
		// CardManageQuery.getAllProperties.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"insiderid", "inputmethod", "lastopid", "usestatus",
				"foregift", "virtualmoney", "actualmoney", "invaliddate",
				"memo", "address", "telphone", "idcardno", "idcardtype",
				"usersexes", "username", "cardpwd", "cardno", "cardtypeid",
				"svcardid" };
	}

	public String getDescription() {
		return null;
	}
}
