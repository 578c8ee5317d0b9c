/*
 * Persistent detail row of a print point, stored in pub_printpoint_dtl with a sequence-generated
 * seqid. Each row holds a table name, a column name, a SQL condition, a file name, a printer name
 * and a print plan id; the first three match the parameters of AutoPrintService.getSqlResults by
 * name. The link to the parent print point is the printpointid column, while the autoPrint and
 * printplan references are transient and in memory only. setParentEntity stores the parent as an
 * AutoPrint before handing it to the superclass.
 */
package com.meldavan.scm.pub.print.autoprint.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "pub_printpoint_dtl")
public class AutoPrintDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;

@Id
@GeneratedValue( strategy = GenerationType.AUTO, generator = "pub_printpoint_dtl_seq")
@SequenceGenerator( name = "pub_printpoint_dtl_seq", sequenceName = "pub_printpoint_dtl_seq")
private Long seqid ;

public Long getSeqid() {
	return seqid;
}

public void setSeqid(Long seqid) {
	this.seqid = seqid;
}

public AutoPrintDtl()
{
}

/**
 * The definition object is ignored; the record only gets the null EOT status.
 */
public AutoPrintDtl(EOTDefObj eotDefObj)
{
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
}

    /**
     * Transient overrides the ManyToOne and JoinColumn mapping, so JPA skips this field and the
     * stored link is the printpointid column below.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printpointid")
    private AutoPrint autoPrint;
    
    
	@Column(name = "printerName")
    private String printerName;
    
    public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	@Deprecated
    public AutoPrint getAutoPrint() {
        return autoPrint;
    }

    @Deprecated
    public void setAutoPrint(AutoPrint autoPrint) {
        this.autoPrint = autoPrint;
    }

    /**
     * Foreign key to the parent pub_printpoint row; it must be set explicitly, as the detail table
     * form does in beforeNew, because the autoPrint object is not persisted.
     */
    @Column(name = "PRINTPOINTID")
    private Long printpointid ;

    public Long getPrintpointid() {
        return printpointid;
    }

    public void setPrintpointid(Long printpointid) {
        this.printpointid = printpointid;
    }

    @Column(name = "TABLENAME")
    private String tablename;

    @Column(name = "INCOLNAME")
    private String incolname;

    @Column(name = "SQLRULES")
    private String sqlrules;

    @Column(name = "FILENAME")
    private String filename;

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getIncolname() {
        return incolname;
    }

    public void setIncolname(String incolname) {
        this.incolname = incolname;
    }

    public String getSqlrules() {
        return sqlrules;
    }

    public void setSqlrules(String sqlrules) {
        this.sqlrules = sqlrules;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Persisted id of the print plan; the printplan object below is transient and is not filled
     * from this id by JPA.
     */
    @Column(name = "printplanid")
    private Long printplanid ;
   
    public Long getPrintplanid() {
        return printplanid;
    }

    public void setPrintplanid(Long printplanid) {
        this.printplanid = printplanid;
    }

    /**
     * In-memory print plan only; the printplan.* paths in getAllProperties read through this
     * reference.
     */
    @Transient
    @ManyToOne
    @JoinColumn(name = "printplanid")
    private Printplan printplan;

    @Deprecated
    public Printplan getPrintplan() {
        return printplan;
    }

    @Deprecated
    public void setPrintplan(Printplan printplan) {
        this.printplan = printplan;
    }

    @Override
    public String[] getAllProperties() {
        // Paths with a dot are nested: printplan.printplanname, for example, is read from the
        // transient printplan object, not from a column of this table.
        return new String[]{"tablename","incolname","printpointid","sqlrules","filename","seqid","printplan.printplanid","printplan.printplanname","printplan.filename","printerName"};
    }

    public String getDescription() {
        return null;
    }

    /**
     * Every pair compares equal, so sorting by this ordering keeps rows in their existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }
    
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast requires an AutoPrint parent; any other EOTEntity type throws
		// ClassCastException before the superclass sees it, while null passes through the cast
		// unchanged.
		setAutoPrint((AutoPrint)parentEntity);
		super.setParentEntity(parentEntity);
	}
}
