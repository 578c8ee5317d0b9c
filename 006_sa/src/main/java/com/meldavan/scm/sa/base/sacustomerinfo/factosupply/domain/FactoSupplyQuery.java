/*
 * Holds the query criteria for FactoSupply: one HighQuery per searchable column, each built with
 * the Java type of its values. Every field starts out non-null. Its getter returns a usable
 * criterion unless a setter replaces it with null. The property list mirrors the entity's flat
 * columns and omits its dotted supplier and factory paths.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class FactoSupplyQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The Long.class or Date.class argument matches the type of the column this criterion filters
	 * on.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

    public void setSeqid(HighQuery seqid){
        this.seqid = seqid;
    }
    
    public HighQuery getSeqid(){
        return this.seqid ;
    }

	private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery qentryid){
        this.entryid = qentryid;
    }

    public HighQuery getEntryid(){
        return this.entryid ;
    }


	private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery qconfirmdate){
        this.confirmdate = qconfirmdate;
    }

    public HighQuery getConfirmdate(){
        return this.confirmdate ;
    }


	private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery qcredate){
        this.credate = qcredate;
    }

    public HighQuery getCredate(){
        return this.credate ;
    }


	private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery qconfirmmanid){
        this.confirmmanid = qconfirmmanid;
    }

    public HighQuery getConfirmmanid(){
        return this.confirmmanid ;
    }


	private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery qinputmanid){
        this.inputmanid = qinputmanid;
    }

    public HighQuery getInputmanid(){
        return this.inputmanid ;
    }

	private HighQuery usestatus = new HighQuery(String.class);

	public void setUsestatus(HighQuery qusestatus){
		this.usestatus = qusestatus;
	}

	public HighQuery getUsestatus(){
		return this.usestatus ;
	}


	private HighQuery supplyid = new HighQuery(Long.class);

    public void setSupplyid(HighQuery qsupplyid){
        this.supplyid = qsupplyid;
    }

    public HighQuery getSupplyid(){
        return this.supplyid ;
    }


	private HighQuery factoryid = new HighQuery(Long.class);

    public void setFactoryid(HighQuery qfactoryid){
        this.factoryid = qfactoryid;
    }

    public HighQuery getFactoryid(){
        return this.factoryid ;
    }



	/**
	 * Always 0, so query objects never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

		/**
		 * This list has only the flat columns plus workflow fields, with no supplyer.* or
		 * factory.* paths.
		 */
		public String[] getAllProperties(){
	    	 return new String[]{
	    		"entryid","wf_status","processinstanceid","eotstatus"
	    		,"confirmdate","credate","confirmmanid","inputmanid","usestatus","supplyid","factoryid"
				,"seqid"
	    		};
	    }

	public String getDescription() {
		return null;
	}

}
