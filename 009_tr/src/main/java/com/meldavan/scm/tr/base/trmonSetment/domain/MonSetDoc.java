/*
 * Defines the JPA entity for one row of MON_SETMENT_DOC: a settlement header holding a serial
 * number, year and month, amount, status codes, and who entered and settled it. Hibernate-style
 * field mapping fills the fields. The getters and setters only copy values and do no checks.
 * getChildsID and getChildDataByFormId expose one child id, "monSetDtl", which names the detail
 * rows in MonSetDtl. Those rows point back to a header through their own monsetdocid value. The
 * two property-name arrays list the same columns in a fixed order for callers that walk properties
 * by name.
 */
package com.meldavan.scm.tr.base.trmonSetment.domain;

import com.meldavan.platform.base.EOTConstant;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity 
@Table(name="MON_SETMENT_DOC")
public class MonSetDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO,generator = "MON_SETMENT_DOC_seq" )
  @SequenceGenerator(name="MON_SETMENT_DOC_seq",sequenceName = "MON_SETMENT_DOC_seq")
  private Long monsetdocid;
  public void setMonsetdocid(Long monsetdocid) {
      this.monsetdocid = monsetdocid;
  }
  public  Long getMonsetdocid() {
      return monsetdocid;
  }

	/**
	 * JPA needs a no-argument constructor to build instances when reading rows. This one leaves
	 * eotstatus at whatever EOTEntity starts it with.
	 */
	public MonSetDoc(){
		}

	/**
	 * The eotDefObj argument is not read. The only effect is marking the new instance with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public MonSetDoc(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	@Column(name="SERIALNUMBER")
	private String  serialnumber; //编号
	public void setSerialnumber(String serialnumber) {
		 this.serialnumber=serialnumber; 
	}
	
	public  String getSerialnumber() {
		  return serialnumber;
	}    

	/**
	 * The year is kept as text, like setmon below. No format or range is checked here, so any
	 * string the caller sets is stored as given.
	 */
	@Column(name="SETYEAR")
	private String  setyear; //结算年
	public void setSetyear(String setyear) {
		 this.setyear=setyear; 
	}
	
	public  String getSetyear() {
		  return setyear;
	}    

	@Column(name="SETMON")
	private String  setmon; //结算月
	public void setSetmon(String setmon) {
		 this.setmon=setmon; 
	}
	
	public  String getSetmon() {
		  return setmon;
	}    

	@Column(name="CREATEDATE")
	private Date createdate; //创建日期
	public void setCreatedate(Date createdate) {
		 this.createdate=createdate; 
	}
	
	public  Date getCreatedate() {
		  return createdate;
	}    

	@Column(name="SETMONEY")
	private BigDecimal setmoney; //结算金额
	public void setSetmoney(BigDecimal setmoney) {
		 this.setmoney=setmoney; 
	}
	
	public  BigDecimal getSetmoney() {
		  return setmoney;
	}    

	/**
	 * The status is a Long code. No code values are defined or checked in this class.
	 */
	@Column(name="SETSTATES")
	private Long setstates; //结算状态
	public void setSetstates(Long setstates) {
		 this.setstates=setstates; 
	}
	
	public  Long getSetstates() {
		  return setstates;
	}    

	@Column(name="SETDATE")
	private Date setdate; //结算日期
	public void setSetdate(Date setdate) {
		 this.setdate=setdate; 
	}
	
	public  Date getSetdate() {
		  return setdate;
	}    

	@Column(name="SETMAN")
	private String  setman; //结算人名
	public void setSetman(String setman) {
		 this.setman=setman; 
	}
	
	public  String getSetman() {
		  return setman;
	}    

	@Column(name="USESTATUS")
	private Long  usestatus; //单据状态
	/**
	 * This overrides EOTEntity's setter, so calls made through the EOTEntity type write this
	 * mapped USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		 this.usestatus=usestatus;
	}
	
	public  Long getUsestatus() {
		  return usestatus;
	}  

	@Column(name="PRINTFLAG")
	private Long printflag; //打印状态
	public void setPrintflag(Long printflag) {
		 this.printflag=printflag; 
	}
	
	public  Long getPrintflag() {
		  return printflag;
	}    

	@Column(name="INPUTMAN")
	private String  inputman; //录入人
	public void setInputman(String inputman) {
		 this.inputman=inputman; 
	}
	
	public  String getInputman() {
		  return inputman;
	}    

	@Column(name="INPUTMANID")
	private Long inputmanid; //录入人ID
	public void setInputmanid(Long inputmanid) {
		 this.inputmanid=inputmanid; 
	}
	
	public  Long getInputmanid() {
		  return inputmanid;
	}    

	@Column(name="SETMANID")
	private Long setmanid; //结算人ID
	public void setSetmanid(Long setmanid) {
		 this.setmanid=setmanid; 
	}
	
	public  Long getSetmanid() {
		  return setmanid;
	}    

	/**
	 * TEMP1 to TEMP6 are untyped spare columns, two each of Long, String and Date. Nothing in this
	 * class gives them a meaning.
	 */
	@Column(name="TEMP1")
	private Long temp1;
	public void setTemp1(Long temp1) {
		 this.temp1=temp1; 
	}
	
	public  Long getTemp1() {
		  return temp1;
	}    

	@Column(name="TEMP2")
	private Long temp2; 
	public void setTemp2(Long temp2) {
		 this.temp2=temp2; 
	}
	
	public  Long getTemp2() {
		  return temp2;
	}    

	@Column(name="TEMP3")
	private String  temp3;
	public void setTemp3(String temp3) {
		 this.temp3=temp3; 
	}
	
	public  String getTemp3() {
		  return temp3;
	}    

	@Column(name="TEMP4")
	private String  temp4;
	public void setTemp4(String temp4) {
		 this.temp4=temp4; 
	}
	
	public  String getTemp4() {
		  return temp4;
	}    

	@Column(name="TEMP5")
	private Date temp5;
	public void setTemp5(Date temp5) {
		 this.temp5=temp5; 
	}
	
	public  Date getTemp5() {
		  return temp5;
	}    

	@Column(name="TEMP6")
	private Date temp6;
	public void setTemp6(Date temp6) {
		 this.temp6=temp6; 
	}
	
	public  Date getTemp6() {
		  return temp6;
	}    

    /**
     * 根据子表名称获取子表数据
     * @param childFormId
     * @return List<T>
     */
    public List<EOTEntity>  getChildDataByFormId(String childFormId) {
        // This stays null for any id other than "monSetDtl".
        List<EOTEntity>  returnList=null;
        // Putting the literal first means a null childFormId just fails the match and returns
        // null, without throwing.
        if("monSetDtl".equals(childFormId)) {
            returnList=getMonSetDtls();
        }
        return returnList;
    }

    /**
     * 获取账单信息
     * @return List<T>
     */
    private List getMonSetDtls() {
        // As written this returns null. getChildDataByFormId("monSetDtl") therefore yields null
        // just as an unknown id does, so callers must handle null either way.
        return null;
    }

    /**
     * This array and the branch in getChildDataByFormId must name the same ids. A child added in
     * one place but not the other will either never be loaded or never be listed.
     */
    @Override
    public String[] getChildsID() {
        return new String[] {
		    "monSetDtl"
	    };
    }

    /**
     * This returns 0 for every argument, so a sort treats all headers as equal and a stable sort
     * leaves them in their input order.
     */
    @Override
    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists 20 names: the 19 mapped non-key fields followed by monsetdocid last. Each name is
        // spelled exactly like its Java field, and callers rely on this order when they walk the
        // array.
        return new String[] {
            "serialnumber"
            ,"setyear"
            ,"setmon"
            ,"createdate"
            ,"setmoney"
            ,"setstates"
            ,"setdate"
            ,"setman"
            ,"usestatus"
            ,"printflag"
            ,"inputman"
            ,"inputmanid"
            ,"setmanid"
            ,"temp1"
            ,"temp2"
            ,"temp3"
            ,"temp4"
            ,"temp5"
            ,"temp6"
            ,"monsetdocid"
        };
    }
    /**
     * Compared with getAllProperties, this 24-entry list adds wf_status, processinstanceid and
     * eotstatus after printflag. It drops inputmanid and puts the dotted paths inputMan.employeeId
     * and inputMan.employeeName after inputman in its place. None of these added names is declared
     * as a field in this class.
     */
    public String[] getllPropertiesNew() {
        return new String[] {
            "serialnumber"
            ,"setyear"
            ,"setmon"
            ,"createdate"
            ,"setmoney"
            ,"setstates"
            ,"setdate"
            ,"setman"
            ,"usestatus"
            ,"printflag"
            ,"wf_status"
            ,"processinstanceid"
            ,"eotstatus"
            ,"inputman"
            ,"inputMan.employeeId"
            ,"inputMan.employeeName"
            ,"setmanid"
            ,"temp1"
            ,"temp2"
            ,"temp3"
            ,"temp4"
            ,"temp5"
            ,"temp6"
            ,"monsetdocid"
        };
    }

    /**
     * There is no text description, so callers always get null here.
     */
    @Override
    public String getDescription() {
        return null;
    }

}
