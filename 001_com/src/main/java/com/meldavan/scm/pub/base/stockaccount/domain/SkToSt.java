/*
 * JPA entity for table bms_sk_to_st that links a stock account to a storage area. It persists its
 * own sequence-generated seqid plus the plain Long columns stockid and storageid. The StockAccount
 * and Storage object fields are marked @Transient and are carried only in memory. getAllProperties
 * exposes dotted property paths that reach into those objects.
 */
package com.meldavan.scm.pub.base.stockaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 库存账户与库区关联表
 */
@Entity
@Table(name = "bms_sk_to_st")
public class SkToSt extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sk_to_st_seq")
	@javax.persistence.SequenceGenerator(name = "bms_sk_to_st_seq", sequenceName = "bms_sk_to_st_seq")	
	
	//库存到库区关联内码=自然号
	private Long seqid;
	
	public Long getSeqid() {
		return seqid;
	}
	
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	* The no arg constructor for SkToSt.
	*/
	public SkToSt() {

	}

	/**
	 * The argument is not read; this constructor only sets the EOT status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SkToSt(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	/**
	 * Starts as an empty StockAccount, so getStockAccount returns non-null until a caller sets
	 * null; the storage field below starts null.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name ="stockid",referencedColumnName="stockid")
	@Fetch(FetchMode.JOIN)
    /** 库存编码（名称）非空*/
  @Transient
	private  StockAccount stockAccount = new StockAccount();
	
	/** 库区编码存储XML用*/
   @Column()
	 private Long storageid;

	/**
	 * Get stockAccount.
	 * 
	 * @return StockAccount
	 */
	@Deprecated
	public StockAccount getStockAccount() {
		return stockAccount;
	}

	/**
	 * Set stockAccount.
	 * 
	 * @param stockAccount
	 *            StockAccount
	 */
	@Deprecated
	public void setStockAccount(StockAccount stockAccount) {
		this.stockAccount = stockAccount;
	}


	@ManyToOne
	@JoinColumn(name ="storageid")
	@Fetch(FetchMode.JOIN)
    /** 库区编码（名称）*/
    @Transient
	private  Storage storage;

	/**
	 * Get storage.
	 * 
	 * @return Storage
	 */
	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	/**
	 * Set storage.
	 * 
	 * @param storage
	 *            Storage
	 */
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}


    /**
     * Every pair compares equal, so a stable sort using this ordering leaves elements in their
     * existing relative order.
     */
    public int compareTo(Object arg0) {
        return 0;
    }


	@Override
	public String[] getAllProperties() {
		// seqid comes last; the other entries are dotted paths through stockAccount and storage
		// rather than the stockid and storageid columns.
		return new String[]{
					"stockAccount.stockid","storage.storageid", "storage.storagename",		"storage.opcode",			"seqid"
		 };
	}


  public String getDescription() {
      return null;
  }
  
  /** 库区编码存储XML用*/
  
  public void setStorageid(Long storageid) {
    this.storageid = storageid;
  }
  
	
	public Long getStorageid() {
		return this.storageid;
	}
	
	

	 /**
	  * Persisted link to the stock account's stockid, kept apart from the transient stockAccount
	  * object; setting one does not update the other.
	  */
	 @Column()
	 private Long stockid;
  
  public void setStockid(Long stockid) {
    this.stockid = stockid;
  }
  
	
	public Long getStockid() {
		return this.stockid;
	}
	
	
	
}
