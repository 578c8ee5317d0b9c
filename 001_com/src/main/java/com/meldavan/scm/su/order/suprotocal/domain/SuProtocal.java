/*
 * Maps one row of bms_su_protocal_doc as a JPA entity on the EOTEntity base, and acts as the
 * parent of SuProtocalDtl lines. Each related record is held twice. One copy is a @Transient
 * object field (supplyer, settleType, inputMan, supplyerMan, agent, entry) that JPA does not
 * persist. The other is a plain Long id column (supplyid, settletypeid and so on) that it does
 * persist, and nothing in this class copies one into the other. Child lines arrive through the
 * base class's child map and distributeChild, which merges them into suProtocalDtls; getChildsID
 * and getChildDataByFormId expose that list under the single key "suProtocalDtl".
 */
package com.meldavan.scm.su.order.suprotocal.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="bms_su_protocal_doc")
public class SuProtocal extends EOTEntity  {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Filled from the bms_su_protocal_doc_seq sequence when the entity is persisted, so a new
	 * instance carries null here until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_su_protocal_doc_seq")
	@SequenceGenerator(name="bms_su_protocal_doc_seq",sequenceName="bms_su_protocal_doc_seq")
	private Long        protocaldocid;
	@Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="supplyid")
    private Supplyer  supplyer;    //供货商对象
    @Column(name="GOODSQTY")
    private BigDecimal  goodsqty; //货款额度
    @Column(name="TOTAL")
    private BigDecimal  total; //合计
    /**
     * Transient like supplyer; the settletypeid column is written only from the settletypeid
     * field.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="settletypeid")
    private SettleType  settleType;    //结算方式对象
    @Column(name="REBATEMEMO")
    private String  rebatememo; //返利条件
    @Column(name="PAYMETHOD")
    private Long        paymethod;     //付款方式
    
    @Column(name="CONTROLDAYS")
    private Long        controldays; //管控天数
    @Column(name="MAINTERMS")
    private String  mainterms; //主要条款约定
    @Column(name="RELATEDTERMS")
    private String  relatedterms; //相关条款约定
    @Column(name="DESTRIMEDTERMS")
    private String  destrimedterms; //特别条款约定
    @Column(name="SECDESTRIMEDTERMS")
    private String  secdestrimedterms; //特别条款约定（二）
    @Column(name="TERMINALTERMS")
    private String  terminalterms; //特别条款约定（三）
    @Column(name="MEMO")
    private String  memo; //备注
    /**
     * Transient; the stored link is the inputmanid field, and this object only serves the
     * inputMan.* property paths.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="inputmanid",referencedColumnName = "employeeId")
    private Employee  inputMan;
    @Column(name="USESTATUS")
    private Long usestatus; //使用状态  
    @Column(name="ISALLOWPREPAID")
    private Long isallowprepaid; //是否允许预付款
    /**
     * Transient; the stored link is the supplyermanid field.
     */
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="supplyermanid",referencedColumnName = "employeeId")
    private Employee  supplyerMan;
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="agentid")
   	private Agent         agent;
    @Transient @ManyToOne @Fetch(FetchMode.JOIN) @JoinColumn( name="entryid")
    private Entry         entry;
    @Column(name="CREDATE")
    private Date        credate; // 录入日期
    @Column(name="PROTOCALNO")
    private String       protocalno; // 协议编号
    @Column(name="INVALIDDATE")
    private Date invaliddate; //协议有效时间
    @Column(name="INVALIDENDDATE")
    private Date invalidenddate; //有效结束时间

	public Long getProtocaldocid() {
		return protocaldocid;
	}

	public void setProtocaldocid(Long protocaldocid) {
		this.protocaldocid = protocaldocid;
	}
    
    /**
     * No-argument constructor, which JPA needs for loading rows; eotstatus is left at whatever the
     * base class starts with.
     */
    public SuProtocal() {
        
    }
    
    /**
     * The argument is ignored; the only effect is to mark the new instance with EOTSTATUS_NULL,
     * which the no-argument constructor does not do.
     */
    public SuProtocal(EOTDefObj eotDefObj) {
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    /**
     * These deprecated accessors return only what a caller last set, since JPA never fills the
     * transient object fields.
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }
    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }
    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    @Deprecated
    public SettleType getSettleType() {
        return settleType;
    }

    @Deprecated
    public void setSettleType(SettleType settleType) {
        this.settleType = settleType;
    }

    public String getRebatememo() {
        return rebatememo;
    }

    public void setRebatememo(String rebatememo) {
        this.rebatememo = rebatememo;
    }

    public Long getPaymethod() {
        return paymethod;
    }

    public void setPaymethod(Long paymethod) {
        this.paymethod = paymethod;
    }

    public Long getControldays() {
        return controldays;
    }

    public void setControldays(Long controldays) {
        this.controldays = controldays;
    }

    public String getMainterms() {
        return mainterms;
    }

    public void setMainterms(String mainterms) {
        this.mainterms = mainterms;
    }

    public String getRelatedterms() {
        return relatedterms;
    }

    public void setRelatedterms(String relatedterms) {
        this.relatedterms = relatedterms;
    }

    public String getDestrimedterms() {
        return destrimedterms;
    }

    public void setDestrimedterms(String destrimedterms) {
        this.destrimedterms = destrimedterms;
    }

    public String getSecdestrimedterms() {
        return secdestrimedterms;
    }

    public void setSecdestrimedterms(String secdestrimedterms) {
        this.secdestrimedterms = secdestrimedterms;
    }

    public String getTerminalterms() {
        return terminalterms;
    }

    public void setTerminalterms(String terminalterms) {
        this.terminalterms = terminalterms;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides a setter of the base class while the getter above is not marked as an override; it
     * writes only this field, mapped to USESTATUS.
     */
    @Override
	public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getIsallowprepaid() {
        return isallowprepaid;
    }

    public void setIsallowprepaid(Long isallowprepaid) {
        this.isallowprepaid = isallowprepaid;
    }
    
    @Deprecated
	public Agent getAgent() {
		return agent;
	}
    @Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	

	public String getProtocalno() {
		return protocalno;
	}

	public void setProtocalno(String protocalno) {
		this.protocalno = protocalno;
	}
	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Date getInvalidenddate() {
		return invalidenddate;
	}

	public void setInvalidenddate(Date invalidenddate) {
		this.invalidenddate = invalidenddate;
	}

	
	/**
	 * Starts as an empty list rather than null, and being transient it is never loaded by JPA; it
	 * holds only what distributeChild or setSuProtocalDtls put there. mappedBy names the
	 * suProtocal field of SuProtocalDtl.
	 */
	@Transient  //协议所包含的所有协议明细
	@OneToMany(mappedBy = "suProtocal", fetch = FetchType.LAZY)
	@Fetch(FetchMode.JOIN)
	private List<SuProtocalDtl> suProtocalDtls = new ArrayList<SuProtocalDtl>();  

	@Deprecated
	 public List<SuProtocalDtl> getSuProtocalDtls() {
		return suProtocalDtls;
	}

	@Deprecated
	public void setSuProtocalDtls(List<SuProtocalDtl> suProtocalDtls) {
		this.suProtocalDtls = suProtocalDtls;
	}

	/**
	 * Returns the live list, not a copy, so callers that change it change this entity; any id
	 * other than "suProtocalDtl" gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suProtocalDtl".equals(childFormId)) {
			List details = getSuProtocalDtls();
			return details;
		}
		return null;
	}

	/**
	 * This key must match the string tested in getChildDataByFormId and distributeChild, or child
	 * lines are never merged.
	 */
	public String[] getChildsID() {
		return new String[] { "suProtocalDtl" };
	}

	/**
	 * Merges the incoming lines for childFormId into suProtocalDtls, then lets the base class
	 * finish. Example: list [A, B], incoming [B, C]; B matches by equals and is replaced by its
	 * clone B' at the end, giving [A, B']; C is new and is appended, giving [A, B', C].
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Null when the base child map has no entry for this id.
		List datas = (List) getChilds().get(childFormId);
		if ("suProtocalDtl".equals(childFormId)) {
			List<SuProtocalDtl> detailsData = this.getSuProtocalDtls();
			// Guarantees a non-null list before the empty check, so even a call with no incoming
			// lines leaves suProtocalDtls set.
			if (detailsData == null) {
				detailsData = new ArrayList<SuProtocalDtl>();
				setSuProtocalDtls(detailsData);
			}
			// Returning here also skips super.distributeChild for this id when there are no
			// incoming lines.
			if (datas == null || datas.size() <= 0) {
				return;
			}
			for (int i = 0; i < datas.size(); i++) {
				// contains and remove rely on SuProtocalDtl equality; an element of any other type
				// throws ClassCastException at the cast.
				if (detailsData.contains((SuProtocalDtl) datas.get(i))) {
					try {
						// The clone is taken before remove, so if deepClone throws, the matched
						// entry is still in the list.
						EOTEntity deepClone = ((SuProtocalDtl) datas.get(i))
								.deepClone();
						// Removing and re-adding moves the replaced line to the end of the list.
						detailsData.remove((SuProtocalDtl) datas.get(i));
						detailsData.add((SuProtocalDtl) deepClone);
					} catch (Exception e) {
					    // After a failed clone, the incoming line is appended while the earlier
					    // match stays, so that line now appears twice.
					    e.printStackTrace();
						detailsData.add((SuProtocalDtl) datas.get(i));
					}
				} else {
					detailsData.add((SuProtocalDtl) datas.get(i));
				}
			}
		}
		super.distributeChild(childFormId);
	}
	
	/**
	 * Every instance compares as equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Property paths for this entity, read through the transient object fields (for example
	 * supplyer.supplyname), so their values are only those the caller has attached; protocaldocid
	 * comes last.
	 */
	@Override
	public String[] getAllProperties() {
	    return new String[] { 
	        "supplyer.supplyid",
            "supplyer.supplyname",
            "supplyer.supplyopcode",
            "goodsqty",
            "total",
            "settleType.settletypeid",
            "rebatememo",
            "paymethod",
            "controldays",
            "mainterms",
            "relatedterms",
            "destrimedterms",
            "secdestrimedterms",
            "terminalterms",
            "memo",
            "inputMan.employeeId"
            , "inputMan.employeeName",
            "usestatus",
            "isallowprepaid",
            "supplyerMan.employeeId",
            "supplyerMan.employeeName",
            "agent.agentid",
            "agent.agentopcode",
            "agent.agentname",
            "entry.entryid",
            "entry.entryname",
            "credate",
            "protocalno",
            "invaliddate",
            "invalidenddate",
            "protocaldocid"
        };
	}

	/**
	 * Same list as getAllProperties except that supplier and settlement type are named by their
	 * own id columns (supplyid, settletypeid) and supplyer.supplyname and supplyer.supplyopcode
	 * are absent; employees, agent and entry are still reached through the object fields.
	 */
	public String[] getllPropertiesNew() {
	    return new String[] { 
	        "supplyid",
            "goodsqty",
            "total",
            "settletypeid",
            "rebatememo",
            "paymethod",
            "controldays",
            "mainterms",
            "relatedterms",
            "destrimedterms",
            "secdestrimedterms",
            "terminalterms",
            "memo",
            "inputMan.employeeId",
            "inputMan.employeeName",
            "usestatus",
            "isallowprepaid",
            "supplyerMan.employeeId",
            "supplyerMan.employeeName",
            "agent.agentid",
            "agent.agentopcode",
            "agent.agentname",
            "entry.entryid",
            "entry.entryname",
            "credate",
            "protocalno",
            "invaliddate",
            "invalidenddate",
            "protocaldocid"
        };
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
	@Column
	private Long supplyid;
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	public Long getSupplyid() {
		return supplyid;
	}
	@Column
	private Long settletypeid;
	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}
	public Long getSettletypeid() {
		return settletypeid;
	}
	/**
	 * Holds the employee id that the transient inputMan would otherwise join on.
	 */
	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	@Column
	private Long supplyermanid;
	public void setSupplyermanid(Long supplyermanid) {
		this.supplyermanid = supplyermanid;
	}
	public Long getSupplyermanid() {
		return supplyermanid;
	}
	/**
	 * Stored agent id, independent of the transient agent object.
	 */
	@Column
	private Long agentid;
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getAgentid() {
		return agentid;
	}
	/**
	 * Stored entry id, independent of the transient entry object.
	 */
	@Column
	private Long entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	
	
}
