/*
 * Collects search conditions for settlement headers, with one HighQuery per attribute that can be
 * filtered. The constructor creates all of them up front, each with its value type (Long, Date,
 * BigDecimal or String). Criteria that point into a related object also get a dotted property
 * path, such as customer.customid for customid. Getters return the same objects the constructor
 * built, so changes made through a getter's result stay in this query. getAllProperties names only
 * part of these criteria.
 */
package com.meldavan.scm.sa.order.salesetrep.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity but carries no JPA annotations, so it is not mapped to any table.
 */
public class SaleSetRepQuery extends EOTEntity{
private static final long serialVersionUID = 1L;
	
	private HighQuery sasettleid ;
	public HighQuery getSasettleid() {
    return sasettleid;
  }
  public void setSasettleid(HighQuery sasettleid) {
    this.sasettleid = sasettleid;
  }

  /**
   * Every criterion is non-null after construction, and stays so unless a setter is later given
   * null. Where a second argument is passed, it names the property the condition targets instead
   * of the field name; for example, receiptmanid targets receiptMan.employeeId.
   */
  public SaleSetRepQuery(){
		// A Long criterion with no path, so it applies under its own name.
		sasettleid = new HighQuery(Long.class );
		receiptstatus = new HighQuery(Long.class );
		// Date criteria here are receiptdate, printdate, assessdate, confirmdate and credate.
		receiptdate = new HighQuery(Date.class );
		receiptmanid = new HighQuery(Long.class , "receiptMan.employeeId");
		agentid = new HighQuery(Long.class , "agent.agentid");
		sacertid = new HighQuery(Long.class );
		settype = new HighQuery(Long.class );
		printdate = new HighQuery(Date.class );
		printmanid = new HighQuery(Long.class , "printMan.employeeId");
		printflag = new HighQuery(Long.class );
		infoid = new HighQuery(Long.class , "saInvInfo.infoid");
		assessdate = new HighQuery(Date.class );
		// The path is used exactly as written here.
		confirmmanid = new HighQuery(Long.class , "comfirmMan.employeeId");
		confirmdate = new HighQuery(Date.class );
		// exchange and total are the only BigDecimal criteria.
		exchange = new HighQuery(BigDecimal.class );
		fmid = new HighQuery(Long.class , "forMoney.fmid");
		entryid = new HighQuery(Long.class , "entry.entryid");
		initflag = new HighQuery(Long.class );
		invtype = new HighQuery(Long.class );
		usestatus = new HighQuery(Long.class );
		certid = new HighQuery(Long.class );
		settletypeid = new HighQuery(Long.class , "settleType.settletypeid");
		// The only String criterion.
		memo = new HighQuery(String.class );
		dtl_lines = new HighQuery(Long.class );
		// Its path ends in employeeid, while the other employee criteria end in employeeId.
		inputmanid = new HighQuery(Long.class , "inputMan.employeeid");
		total = new HighQuery(BigDecimal.class );
		customid = new HighQuery(Long.class , "customer.customid");
		sa_mode = new HighQuery(Long.class );
		credate = new HighQuery(Date.class );
	}
	//收欸狀態標誌
	private HighQuery receiptstatus ; 
	public HighQuery getReceiptstatus() {
    return receiptstatus;
  }
  public void setReceiptstatus(HighQuery receiptstatus) {
    this.receiptstatus = receiptstatus;
  }
  //收欸日期
	private HighQuery receiptdate ; 
  public HighQuery getReceiptdate() {
    return receiptdate;
  }
  public void setReceiptdate(HighQuery receiptdate) {
    this.receiptdate = receiptdate;
  }
  //收欸人
	private HighQuery receiptmanid ; 
  public HighQuery getReceiptmanid() {
    return receiptmanid;
  }
  public void setReceiptmanid(HighQuery receiptmanid) {
    this.receiptmanid = receiptmanid;
  }
  //代理商
	private HighQuery agentid ; 
  public HighQuery getAgentid() {
    return agentid;
  }
  public void setAgentid(HighQuery agentid) {
    this.agentid = agentid;
  }
  //銷售證號編號
	private HighQuery sacertid ; 
  public HighQuery getSacertid() {
    return sacertid;
  }
  public void setSacertid(HighQuery sacertid) {
    this.sacertid = sacertid;
  }
  //類型
	private HighQuery settype ; 
  public HighQuery getSettype() {
    return settype;
  }
  public void setSettype(HighQuery settype) {
    this.settype = settype;
  }
  //列印日期
	private HighQuery printdate ; 
  public HighQuery getPrintdate() {
    return printdate;
  }
  public void setPrintdate(HighQuery printdate) {
    this.printdate = printdate;
  }
  //列印人
	private HighQuery printmanid ; 
  public HighQuery getPrintmanid() {
    return printmanid;
  }
  public void setPrintmanid(HighQuery printmanid) {
    this.printmanid = printmanid;
  }
  //列印標誌
	private HighQuery printflag ; 
  public HighQuery getPrintflag() {
    return printflag;
  }
  public void setPrintflag(HighQuery printflag) {
    this.printflag = printflag;
  }
  //發票登記信息編號
	private HighQuery infoid ; 
  public HighQuery getInfoid() {
    return infoid;
  }
  public void setInfoid(HighQuery infoid) {
    this.infoid = infoid;
  }
  //分摊单确认日期
	private HighQuery assessdate ; 
  public HighQuery getAssessdate() {
    return assessdate;
  }
  public void setAssessdate(HighQuery assessdate) {
    this.assessdate = assessdate;
  }
  //分攤單確認人編號
	private HighQuery confirmmanid ; 
  public HighQuery getConfirmmanid() {
    return confirmmanid;
  }
  public void setConfirmmanid(HighQuery confirmmanid) {
    this.confirmmanid = confirmmanid;
  }
  //分攤單確認日期
	private HighQuery confirmdate ; 
  public HighQuery getConfirmdate() {
    return confirmdate;
  }
  public void setConfirmdate(HighQuery confirmdate) {
    this.confirmdate = confirmdate;
  }
  //匯率
	private HighQuery exchange ; 
  public HighQuery getExchange() {
    return exchange;
  }
  public void setExchange(HighQuery exchange) {
    this.exchange = exchange;
  }
  //外匯類型
	private HighQuery fmid ; 
  public HighQuery getFmid() {
    return fmid;
  }
  public void setFmid(HighQuery fmid) {
    this.fmid = fmid;
  }
  //出口報關單號
	private HighQuery entryid ; 
  public HighQuery getEntryid() {
    return entryid;
  }
  public void setEntryid(HighQuery entryid) {
    this.entryid = entryid;
  }
  //發票初始化標誌
	private HighQuery initflag ; 
  public HighQuery getInitflag() {
    return initflag;
  }
  public void setInitflag(HighQuery initflag) {
    this.initflag = initflag;
  }
  //發票類型
	private HighQuery invtype ; 
  public HighQuery getInvtype() {
    return invtype;
  }
  public void setInvtype(HighQuery invtype) {
    this.invtype = invtype;
  }
  //使用狀態
	private HighQuery usestatus ; 
  public HighQuery getUsestatus() {
    return usestatus;
  }
  public void setUsestatus(HighQuery usestatus) {
    this.usestatus = usestatus;
  }
	/**
	 * A Long criterion with no path, built by the constructor but not named in getAllProperties.
	 */
	private HighQuery certid ; 
  public HighQuery getCertid() {
    return certid;
  }
  public void setCertid(HighQuery certid) {
    this.certid = certid;
  }
  //結算方式
	private HighQuery settletypeid ; 
  public HighQuery getSettletypeid() {
    return settletypeid;
  }
  public void setSettletypeid(HighQuery settletypeid) {
    this.settletypeid = settletypeid;
  }
  //備註
	private HighQuery memo ; 
  public HighQuery getMemo() {
    return memo;
  }
  public void setMemo(HighQuery memo) {
    this.memo = memo;
  }
  //明細數量
	private HighQuery dtl_lines ; 
  public HighQuery getDtl_lines() {
    return dtl_lines;
  }
  public void setDtl_lines(HighQuery dtl_lines) {
    this.dtl_lines = dtl_lines;
  }
  //錄入人
	private HighQuery inputmanid ; 
  public HighQuery getInputmanid() {
    return inputmanid;
  }
  public void setInputmanid(HighQuery inputmanid) {
    this.inputmanid = inputmanid;
  }
  //合計
	private HighQuery total ; 
  public HighQuery getTotal() {
    return total;
  }
  public void setTotal(HighQuery total) {
    this.total = total;
  }
  //客戶
	private HighQuery customid ; 
  public HighQuery getCustomid() {
    return customid;
  }
  public void setCustomid(HighQuery customid) {
    this.customid = customid;
  }
  //銷售方式
	private HighQuery sa_mode ; 
  public HighQuery getSa_mode() {
    return sa_mode;
  }
  public void setSa_mode(HighQuery sa_mode) {
    this.sa_mode = sa_mode;
  }
  //創建日期
	private HighQuery credate ; 
  public HighQuery getCredate() {
    return credate;
  }
  public void setCredate(HighQuery credate) {
    this.credate = credate;
  }
	/**
	 * Always returns 1L, the constant declared above.
	 */
	public static long getSerialversionuid() {
	  return serialVersionUID;
	}

	 
	/**
	 * Every query compares equal to any argument, so sorting a list of them leaves its order
	 * unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Lists 19 of the 29 criteria. receiptstatus, receiptdate, receiptmanid, exchange, initflag,
	 * invtype, certid, memo, dtl_lines and sa_mode are built by the constructor but are not
	 * returned here. A new array is built on each call.
	 */
	@Override
	public  String[] getAllProperties(){
		return new String[]{
        "agentid" , 
        "sacertid" , 
        "settype" , 
        "printdate" , 
        "printmanid" , 
        "printflag" , 
        "infoid" , 
        "assessdate" , 
        "confirmmanid" , 
        "confirmdate" , 
        
        "fmid" , 
        "entryid" , 
        
        "usestatus" , 
        "settletypeid" , 
        "inputmanid" , 
        "total" , 
        "customid" , 
        
        "credate",
"sasettleid"
		};
		
	}
	
	/**
	 * No description text is built, so callers always receive null.
	 */
	public  String getDescription(){
		return null;
	}
}
