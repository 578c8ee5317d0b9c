/*
 * Maps one row of table bms_su_agreement_plan to a JPA entity holding a month, a frequency, goods
 * and maximum quantities, a completion rate, a memo, start and end dates, and the id of its
 * agreement. The link to the agreement is stored in the plain agreementid column, because the
 * suAgreement object field is marked @Transient and JPA neither saves nor loads it. The entity
 * declares no child tabs. Its two property lists differ: getAllProperties gives ten names and
 * reaches the agreement id through suAgreement.agreementid, while getllPropertiesNew gives six
 * names with a flat agreementid.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name="bms_su_agreement_plan")
public class SuAgreementToplan extends EOTEntity {
  /**
   * 升级版本戳
   */
  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_agreement_plan_seq")
  @SequenceGenerator(name = "bms_su_agreement_plan_seq", sequenceName = "bms_su_agreement_plan_seq")
  private Long planid;            //planid

  @Column(name="PLANMONTH")
  private Long planmonth;         //planmonth

  @Column(name="SUFREQUENCY")
  private Long sufrequency;

  @Column(name="GOODSQTY")
  private BigDecimal goodsqty;        //goodsqty

  @Column(name="MAXSUQTY")
  private BigDecimal maxsuqty;

  @Column(name="COMPLETIONRATE")
  private BigDecimal completionrate;    //completionrate

  @Column(name="MEMO")
  private String memo;          //memo

  @Column(name="PLANSTARTDATE")
  private Date planstartdate;       //planstartdate

  @Column(name="PLANENDDATE")
  private Date planenddate;       //planenddate

  public Long getPlanid(){
    return planid;
  }
  public void setPlanid(Long planid){
    this.planid = planid;
  }
  public SuAgreementToplan(){}
  /**
   * Ignores its argument and sets planid to -1, the value Long.valueOf parses from the string, so
   * an object built this way carries -1 rather than null until its id is replaced.
   */
  public SuAgreementToplan(EOTDefObj obj){
    this.setPlanid(Long.valueOf("-1"));
  }
  public Long getSufrequency() {
	  return sufrequency;
	}
	public void setSufrequency(Long sufrequency) {
		this.sufrequency = sufrequency;
	}
	public BigDecimal getMaxsuqty() {
		return maxsuqty;
	}
	public void setMaxsuqty(BigDecimal maxsuqty) {
		this.maxsuqty = maxsuqty;
	}
  public Long getPlanmonth(){
    return planmonth;
  }
  public void setPlanmonth(Long planmonth){
    this.planmonth = planmonth;
  }
  public BigDecimal getGoodsqty(){
    return goodsqty;
  }
  public void setGoodsqty(BigDecimal goodsqty){
    this.goodsqty = goodsqty;
  }
  public BigDecimal getCompletionrate(){
    return completionrate;
  }
  public void setCompletionrate(BigDecimal completionrate){
    this.completionrate = completionrate;
  }
  public String getMemo(){
    return memo;
  }
  public void setMemo(String memo){
    this.memo = memo;
  }
  public Date getPlanstartdate(){
    return planstartdate;
  }
  public void setPlanstartdate(Date planstartdate){
    this.planstartdate = planstartdate;
  }
  public Date getPlanenddate(){
    return planenddate;
  }
  public void setPlanenddate(Date planenddate){
    this.planenddate = planenddate;
  }
  //======================获取下级数据开始======================
  /**
   * @param tabnameID String
   * @return List
   */
    public List<EOTEntity> getChildDataByFormId(String tabnameID){
    // Returns null for every tab id, in line with the empty list from getChildsID.
    return null;
  }
  /**
   * @return String[]
   */
    public String[]getChildsID() {
      // An empty array: this entity declares no child tabs.
      return new String[]{
      };
    }
  /**
   * @param tabnameID String
   */
  @Override
  public void distributeChild(String tabnameID){
        List dataSet = (List)this.getChilds().get(tabnameID);
        // Leaves the distribution of this tab's child data to the base class.
        super.distributeChild(tabnameID);
    }
  //======================获取下级数据结束======================

  /**
   * 父类数据
   */
  @Transient
  @ManyToOne(optional = false)
  @Fetch(FetchMode.JOIN)
  @JoinColumn(name = "agreementid",referencedColumnName = "agreementid")
  private SuAgreement suAgreement = new SuAgreement();
  @Deprecated
  public SuAgreement getSuAgreement(){
    return suAgreement;
  }


  /**
   * @param suAgreement
   */
  @Deprecated
  public void setSuAgreement(SuAgreement suAgreement){
    this.suAgreement = suAgreement;
  }
  /**
   * Always returns 0, so any two plans compare as equal.
   */
  public int compareTo(Object obj) {
    return 0;
  }
/**
 * 获取此业务实体所有属性名称集合
 */
  @Override
  public String[] getAllProperties() {
    // Lists ten names and reaches the agreement through the nested path suAgreement.agreementid
    // rather than the agreementid field declared below.
    return new String[]{"planmonth",
      "goodsqty",
      "completionrate",
      "memo",
      "suAgreement.agreementid",
      "planid",
      "sufrequency",
      "maxsuqty",
      "planstartdate",
      "planenddate"
    };}
  
	/**
	 * A shorter list of six names that uses the flat agreementid and leaves out sufrequency,
	 * maxsuqty and the two plan dates.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "planmonth", "goodsqty", "completionrate",
				"memo", "agreementid", "planid"};
	}

  /**
   * 获取引用名称
   */
  public String getDescription() {
    return null;
  }

@Column
	private Long agreementid ; // 协议id

	public void setAgreementid(Long agreementid) {
		this.agreementid = agreementid;
	}

	public Long getAgreementid() {
		return agreementid;
	}
}
