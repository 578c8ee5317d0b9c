/*
 * JPA entity for table bms_sk_def describing a stock account. It holds a sequence-generated
 * stockid, a code and name, cost-calculation settings and flags, and an entryid column for its
 * entry rule. Its linked SkToSt rows and Entry object are @Transient fields held only in memory.
 * The child-form methods expose the SkToSt list under the form id "skToSt". distributeChild merges
 * incoming child rows from the inherited getChilds map into that list before handing on to the
 * base class.
 */
package com.meldavan.scm.pub.base.stockaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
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
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 库存账户
 */
@Entity
@Table(name = "bms_sk_def")
public class StockAccount extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sk_def_seq")
	@javax.persistence.SequenceGenerator(name = "bms_sk_def_seq", sequenceName = "bms_sk_def_seq")	
	
	//库存内码=自然号
	private Long stockid;
	
	public Long getStockid() {
		return stockid;
	}
	
	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}
	/**
	* The no arg constructor for StockAccount.
	*/
	public StockAccount() {

	}

	public StockAccount(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

  
	@Column(name = "STOCKNO")
	private	String stockno;
	
	public String getStockno() {
		return stockno;
	}

	public void setStockno(String stockno) {
		this.stockno = stockno;								 
	}

  
	@Column(name = "STOCKNAME")
	private	String stockname;
	
	public String getStockname() {
		return stockname;
	}

	public void setStockname(String stockname) {
		this.stockname = stockname;								 
	}

  
	@Column(name = "COSTMETHOD")
  /** 成本计算方法*/
	private	Long costmethod;
	
	public Long getCostmethod() {
		return costmethod;
	}

	public void setCostmethod(Long costmethod) {
		this.costmethod = costmethod;								 
	}

	@ManyToOne
	@JoinColumn(name ="entryid")
	@Fetch(FetchMode.JOIN)
    /** 入库规则 */
    @Transient
	private  Entry entry;

	/**
	 * Get entry.
	 * 
	 * @return Entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * Set entry.
	 * 
	 * @param entry
	 *            Entry
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

  
	@Column(name = "CALCORDER")
  /** 计算优先级*/
	private	Long calcorder;
	
	public Long getCalcorder() {
		return calcorder;
	}

	public void setCalcorder(Long calcorder) {
		this.calcorder = calcorder;								 
	}

	@Column(name = "COSTFLUCOE")
  /** 成本波动系数*/
	private	java.math.BigDecimal costflucoe;

	public java.math.BigDecimal getCostflucoe() {
		return costflucoe;
	}

	public void setCostflucoe(java.math.BigDecimal costflucoe) {
		this.costflucoe = costflucoe;								 
	}

  
	@Column(name = "ADJUSTFLAG")
  /** 是否允许调整*/
	private	Long adjustflag;
	
	public Long getAdjustflag() {
		return adjustflag;
	}

	public void setAdjustflag(Long adjustflag) {
		this.adjustflag = adjustflag;								 
	}

  
	@Column(name = "FLUEFLAG")
  /** 是否允许波动*/
	private	Long flueflag;
	
	public Long getFlueflag() {
		return flueflag;
	}

	public void setFlueflag(Long flueflag) {
		this.flueflag = flueflag;								 
	}

  
	@Column(name = "MAXUSEMM")
  /** 正常使用最大月中毛收益*/
	private	Long maxusemm;
	
	public Long getMaxusemm() {
		return maxusemm;
	}

	public void setMaxusemm(Long maxusemm) {
		this.maxusemm = maxusemm;								 
	}

  
	@Column(name = "MINUSEMM")
  /** 正常使用最小月中毛收益*/
	private	Long minusemm;
	
	public Long getMinusemm() {
		return minusemm;
	}

	public void setMinusemm(Long minusemm) {
		this.minusemm = minusemm;								 
	}


  /** One-to-many children: stock account to storage links */
    @OneToMany(mappedBy="stockAccount",fetch=FetchType.LAZY)
    @Transient
    private List<SkToSt> skToSts = new ArrayList<SkToSt>();
    
    /**
     * Persisted entry-rule link, set and read independently of the entry object above.
     */
    @Column()
    private Long entryid;

    /**
	 * Get skToSts.
	 * 
	 * @return List
	 */
    @Deprecated
    public List<SkToSt> getSkToSts() {
        return skToSts;
    }
   /**
	 * Set skToSts.
	 * 
	 * @param skToSts
	 *            List
	 */
    @Deprecated
    public void setSkToSts(List<SkToSt> skToSts) {
        // Accepts null; distributeChild then puts a new empty list in its place.
        this.skToSts = skToSts;
    }

  /**
   * Get child by childFormId.
   * ex. if childFormId is X, the getter of children is getXs().
   * 
   * @param childFormId -
   *            The wed form ID of child
   * @return List of children.
   */
       public List<EOTEntity> getChildDataByFormId(String childFormId) {
               // Only "skToSt" is recognised; any other form id yields null, not an empty list.
               if("skToSt".equals(childFormId)){
                   List details = getSkToSts();
                   return details;
               }
           return null;
       }

  /**
   * Get all children's id.
   * 
   * @return String[] - The children's ID.
   */
    public String[] getChildsID() {
            // Names the single child form id that getChildDataByFormId and distributeChild handle.
            return new String[]{ 

                "skToSt"
             };    	
    }
    
  /**
   * Distribute children data to each one.
   */
    @Override
    public void distributeChild(String childFormId){
    // Incoming rows for this form id come from the inherited getChilds map; the value is cast to
    // List and may be null.
    List list = (List)getChilds().get(childFormId);
           if ("skToSt".equals(childFormId)){
			   List<SkToSt> detailsData = getSkToSts();
			   // Recreate the target list when it was nulled, so the loop below can always add to
			   // it.
			   if (detailsData == null) {
				   detailsData = new ArrayList<SkToSt>();
				   setSkToSts(detailsData);
			   }
			   // With no incoming rows the method returns here, before super.distributeChild, so
			   // the base step is skipped for an empty or missing list.
			   if (list == null || list.size() <= 0){
				   return;
			   }
			   for (int i= 0; i< list.size(); i++){
				   // contains and remove use SkToSt equality; a match is removed and a deep clone
				   // of the incoming row is appended, so replaced rows move to the end. E.g.
				   // target [A, B] and incoming [B2, C] with B2 equal to B gives [A, clone of B2,
				   // C].
				   if (detailsData.contains((SkToSt)list.get(i))){
					   try{
						   EOTEntity entity =  ((SkToSt)list.get(i)).deepClone();
						   detailsData.remove((SkToSt)list.get(i));
						   detailsData.add((SkToSt)entity);
					   }
					   catch(Exception e){
						   // If cloning throws, the stack trace is printed and the incoming row is
						   // appended without cloning.
						   e.printStackTrace();
						   detailsData.add((SkToSt)list.get(i));
					   }
				   } else {
					   detailsData.add((SkToSt)list.get(i));
				   }
			   }
		   }
	    // Reached for every other form id, and for "skToSt" only when there were rows to merge.
	    super.distributeChild(childFormId);
    }	


    public int compareTo(Object arg0) {
        return 0;
    }


	@Override
	public String[] getAllProperties() {
		// Entry values appear as entry.entryname and entry.entryid, paths through the transient
		// entry object rather than the entryid column.
		return new String[]{
					"stockno",			"stockname",			"costmethod",			"entry.entryname",			"entry.entryid",			"calcorder",			"costflucoe",			"adjustflag",			"flueflag",			"maxusemm",			"minusemm",			"stockid"
		 };
	}


  public String getDescription() {
      return null;
  }
  
  /** 入库规则编码存储XML用*/
  
  public void setEntryid(Long entryid) {
    this.entryid = entryid;
  }
  
	
	public Long getEntryid() {
		return this.entryid;
	}
	
	
}
