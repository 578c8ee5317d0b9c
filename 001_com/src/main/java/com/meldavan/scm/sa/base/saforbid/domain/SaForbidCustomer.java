/*
 * Maps one customer line of a sales-forbid header to bms_forbid_sales_custom. The customer key is
 * stored in customid and the header key in forbidid as plain columns. The customer and saForbid
 * objects are transient and hold only what their setters receive.
 */
package com.meldavan.scm.sa.base.saforbid.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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
@Table(name = "bms_forbid_sales_custom")
public class SaForbidCustomer extends EOTEntity{
    private static final long serialVersionUID = 1L;
    /**
     * Primary key from the bms_forbid_sales_custom_seq sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_forbid_sales_custom_seq")
    @SequenceGenerator(name = "bms_forbid_sales_custom_seq", sequenceName = "bms_forbid_sales_custom_seq")
    private Long custominfoid;
    public void setCustominfoid(Long custominfoid) {
         this.custominfoid = custominfoid;
    }
    public Long getCustominfoid() {
       return custominfoid;
    }

	   	@Transient
	   	@ManyToOne
	   	@Fetch(FetchMode.JOIN)
	   	@JoinColumn(name = "customid")
	   	
	   	private Customer customer;
	   	
		
	   	
		
    public SaForbidCustomer() {

    }
    public SaForbidCustomer(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

     
	   	@Deprecated
		public Customer getCustomer() {
       return customer;
    }
    @Deprecated
		public void setCustomer(Customer customer) {
       this.customer = customer;
    }
		
    public int compareTo(Object o) {
        
        return 0;
    }
    /**
     * The customer paths and saForbid.forbidid are read through the transient objects, while
     * custominfoid is this line's own key.
     */
    public String[] getAllProperties() {
    	return new String[]{
		   "customer.customopcode",
		   "customer.customname",
		   "customer.customid",
		   "saForbid.forbidid",
		   "custominfoid"
			};
	
    }
    public String getDescription() {
        return null;
    }

	    /**
	     * Starts as a fresh SaForbid rather than null, so getSaForbid returns null only if null is
	     * set. The path saForbid.forbidid reads null until a real header is assigned.
	     */
	    @Transient
    @ManyToOne(optional=false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="forbidid",referencedColumnName="forbidid")
    private SaForbid saForbid = new SaForbid();

	   	@Deprecated
		public SaForbid getSaForbid() {
       return saForbid;
    }
    @Deprecated
		public void setSaForbid(SaForbid saForbid) {
       this.saForbid = saForbid;
    }
		
	   	@Column
	   	private Long customid;
	    public void setCustomid(Long customid) {
	     this.customid = customid;
	    }
	    public Long getCustomid() {
	       return customid;
	    }
	    	   	/**
	    	   	 * Header key that is actually saved for this line; it is set independently of the
	    	   	 * saForbid object above.
	    	   	 */
	    	   	@Column
	   	private Long forbidid;
	    public void setForbidid(Long forbidid) {
	     this.forbidid = forbidid;
	    }
	    public Long getForbidid() {
	       return forbidid;
	    }
	    
}
