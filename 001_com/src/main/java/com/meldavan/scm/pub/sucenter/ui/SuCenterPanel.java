/*
 * Builds the screen for starting a purchase master document. On top is a header form bound to a
 * fresh SuConDoc, and below it is a SuCenterTableForm that is given this panel. The save button
 * checks the header and fills in defaults: status, entry, input man, validity window, currency and
 * default storer. It then sends the document to the server action suConDoc_suCenterSaveDoc. On
 * success it stores the returned suconid and supplyid both in the form and in this panel's fields,
 * which the getters expose.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "serial" })
public class SuCenterPanel extends JPanel implements ActionListener,KeyListener {
Logger logger = LoggerFactory.getLogger(SuCenterPanel.class);
    SuCenterView suCenterView = null;

    private SuCenterDocForm suCenterDocForm;

    // Copied from the server reply after a successful save and null until then; the save guard
    // itself reads the form's suconid property.
    private Long suconid;

    // Taken from the document the server returns, not from the header form.
    private Long supplyid;

    private SuCenterTableForm suCenterTableForm;

    public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSuconid() {
		return suconid;
	}

	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}

	public SuCenterDocForm getSuCenterDocForm() {
        return suCenterDocForm;
    }

    public void setSuCenterDocForm(SuCenterDocForm suCenterDocForm) {
        this.suCenterDocForm = suCenterDocForm;
    }

    public SuCenterTableForm getSuCenterTableForm() {
        return suCenterTableForm;
    }

    public void setSuCenterTableForm(SuCenterTableForm suCenterTableForm) {
        this.suCenterTableForm = suCenterTableForm;
    }

    // initFrame runs before suCenterView is assigned, so nothing reached from createTopPanel or
    // createMainPanel can see the view yet.
    public SuCenterPanel(SuCenterView suCenterView) {
        this.initFrame();
        this.suCenterView = suCenterView;
    }

    private void initFrame() {
        JPanel jp = new JPanel();
        jp.setBorder(BorderFactory.createTitledBorder(""));
        jp.setLayout(new BorderLayout());
        jp.add(this.createTopPanel(), BorderLayout.NORTH);
        jp.add(this.createMainPanel(), BorderLayout.CENTER);
        this.setLayout(new BorderLayout());
        this.add(jp, BorderLayout.CENTER);
    }

    public JPanel createTopPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        SuConDoc suConDoc = new SuConDoc();
        // Dates come from the server clock, not the client's.
        Date sysdate = EOTServerHelper.getServerSysDate();
        suConDoc.setCredate(sysdate);
        Calendar calender = Calendar.getInstance();
        calender.setTime(sysdate);
        // Default arrival is seven days after creation; for example, created on 28 March gives 4
        // April, because Calendar rolls the month over.
        calender.add(Calendar.DATE, 7);
        suConDoc.setArrivedate(calender.getTime());
        this.suCenterDocForm = new SuCenterDocForm(suConDoc, "suConDoc");
        JComponent control = this.suCenterDocForm.getControl();
        control.setBorder(new EmptyBorder(10, 10, 20, 10));
        panel.add(control, BorderLayout.CENTER);
        Map<String, JComponent[]> componentsMap = this.suCenterDocForm
                .getComponentsMap();
        String cols[] = new String[] {};
        for (int i = 0; i < cols.length; i++) {
            String col = cols[i];
            JComponent jComponents[] = componentsMap.get(col);
            for (int j = 0; j < jComponents.length; j++) {
                if (jComponents[j] instanceof JFormattedTextField) {
                    jComponents[j].setFont(new java.awt.Font("宋体", Font.BOLD, 25));
                }
            }
        }
        JButton button = new JButton("保存");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                try {
                    // Committed first so the object and properties read below hold the user's
                    // current edits.
                    suCenterDocForm.commit();
                    SuConDoc suConDoc = (SuConDoc) suCenterDocForm
                            .getFormObject();
                    Long suconid = (Long) suCenterDocForm
                            .getPropertyValue("suconid");
                    // Once a suconid is present, saving is refused with a message that the master
                    // document was already generated.
                    if(!ObjectHelper.isNULL(suconid)){
                    	suCenterDocForm.showMessage("提示", "已经生成总单");
                    	return;
                    }

                    // Supplier name and arrival date are the only required fields; each missing
                    // one stops the save with its own message.
                    String supplyname =(String)suCenterDocForm.getPropertyValue("supplyname");
                    if(ObjectHelper.isNULL(supplyname)){
                    	suCenterDocForm.showMessage("提示", "供应商必填");
                    	return;
                    }
                    Date arrivedate =(Date)suCenterDocForm.getPropertyValue("arrivedate");
                    if(ObjectHelper.isNULL(arrivedate)){
                    	suCenterDocForm.showMessage("提示", "到货时间必填");
                    	return;
                    }
                    suConDoc.setArrivedate(arrivedate);
                    suConDoc.setUsestatus(SuConUsestatus.INITIAL);
                    suConDoc.setEntry(ErpClientUserManager.getEntry());
                    suConDoc.setEntryid(ErpClientUserManager.getEntry()
                            .getEntryid());
                    suConDoc.setInputMan(ErpClientUserManager.getEmployee());
                    suConDoc.setInputmanid(ErpClientUserManager.getEmployee()
                            .getEmployeeId());
                    // The creation date is reset to the server time at save, replacing the value
                    // set when the panel was built.
                    Date sysdate = EOTServerHelper.getServerSysDate();
                    suConDoc.setCredate(sysdate);
                    suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                    suConDoc.setSourcetype(0L);
                    suConDoc.setAgentflag(0L);
                    suConDoc.setContracttype(SuContracttype.PLANNED_ORDER);
                    suConDoc.setValidbegdate(sysdate);
                    Date sysdate1 = sysdate;
                    Calendar calender1 = Calendar.getInstance();
                    calender1.setTime(sysdate1);
                    // The validity window runs one month from now; 31 January gives 28 or 29
                    // February, because Calendar clamps to the month's last day.
                    calender1.add(Calendar.MONTH, 1);
                    Date enddate = calender1.getTime();
                    suConDoc.setValidenddate(enddate);
                    // Local currency defaults: fmid 0 and an exchange rate of 1.
                    suConDoc.setForMoney(new ForMoney(new EOTDefObj()));
                    suConDoc.setFmid(0L);
                    suConDoc.setExchange(BigDecimal.ONE);
                    // The def_store subsystem parameter for the current entry; it may be null or
                    // empty, which selects the fallback query below.
                    String storerid =suCenterDocForm.getSubSysParam(ErpClientUserManager.getEntry()
                    .getEntryid(),"def_store");
                    // The default storer is looked up in the client cache first; the database is
                    // queried only on a miss.
                    Storer storer =(Storer)suCenterDocForm.getCachedValue("sucondoc_defparam","defstorer");
                    if(storer==null){
            			Map params=new HashMap();
            			// The base query ends in "and ", so exactly one of the two branches must
            			// append a condition.
            			String hql="select storer from Storer as storer,Storage as storage where storer.storerid=storage.phystoreid and ";
            			// With a configured store, the storage row must match that phystoreid
            			// within the entry. Long.valueOf throws on a non-numeric parameter, and
            			// the outer catch then ends the save.
            			if(storerid!=null&&!"".equals(storerid)){
            				hql+=" storage.phystoreid=:storerid and storage.entryid=:entryid";
            				params.put("storerid", Long.valueOf(storerid));
            				params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
            			}
            			else{
            				// Without a configured store, a storage whose storagetype is 1 is
            				// used, with null treated as 0 by nvl.
            				hql+=" nvl(storage.storagetype,0)=1 and storage.entryid=:entryid";
            				params.put("storagetype", 1);
            				params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
            			}
            			List list=suCenterDocForm.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,Storage.class);
            			// Only the first row is used, even if several storages match.
            			if(list!=null&&list.size()>0&&list.get(0)!=null){
            				storer=(Storer)list.get(0);
            				if(storer!=null){
            					hql="select dept from Dept as dept where deptId=:deptId";
            					params.put("deptId", storer.getDeptid());
            	    			List deptlist=suCenterDocForm.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,Dept.class);
            	    			// The department is attached only when exactly one row matches the
            	    			// storer's deptid.
            	    			if(deptlist!=null&&deptlist.size()==1){
            	    				storer.setStoreDept((Dept)deptlist.get(0));
            	    			}
            				}
            				// The result is cached for 24*60*60*1000 = 86,400,000 ms, one day.
            				// Nothing is cached when the query finds no row, so the next save
            				// queries again.
            				EOTCachedObject obj=new EOTCachedObject(24*60*60*1000L,storer);
            				suCenterDocForm.putValueToCache("sucondoc_defparam", "defstorer", obj);
            			}
                    }
                    // If no storer was found, the document is sent without one.
                    if(storer!=null)
                    {
                        suConDoc.setStorer(storer);
                        suConDoc.setStorerid(storer.getStorerid());
                    }
                    Courier reqCourier = new Courier();
                    reqCourier.addObject("suConDoc", suConDoc);
                    EOTReqHelper reqHelper = new EOTReqHelper();
                    // A blocking request from the Swing event thread; the UI waits for the server
                    // reply.
                    Courier respCourier = reqHelper.sendRequest(reqCourier,
                            "eotserver", "suConDoc_suCenterSaveDoc");

                    // The reply's result flag decides success; the saved document comes back under
                    // the same suConDoc key.
                    boolean result = (Boolean) respCourier.getParamMap().get(
                            "result");
                    if (result) {
                    	// The local document is replaced by the server's copy, whose generated
                    	// suconid now blocks further saves of this header.
                    	suConDoc=(SuConDoc)respCourier.getParamMap().get("suConDoc");
                        suCenterDocForm.setPropertyValue("suconid", suConDoc.getSuconid());
                        setSuconid(suConDoc.getSuconid());
                        setSupplyid(suConDoc.getSupplyid());
                        suCenterDocForm.showMessage("提示", "保存成功");
                		List<HighQuery> list =new ArrayList<HighQuery>();
                			if(!ObjectHelper.isNULL(supplyid))
                			{
                				HighQuery h =HighQuery.createHighQuery("sql_wheres", " 1=1 and (supplyid is null or supplyid="+supplyid+") ");
                				list.add(h);
                			}
                        // After saving, focus moves to the line table.
                        suCenterTableForm.getTable().requestFocus();
                    } else {
                    	// On failure suconid stays null, so the user can press save again.
                    	suCenterDocForm.showMessage("提示", "操作失败");
                    }
                } catch (Exception e) {
                    // Exceptions are only printed; the user sees no message and no id is recorded.
                    e.printStackTrace();
                }
            }
        });
        button.setLayout(null);
        // A fixed 80x30 button placed at the east edge of the header.
        button.setPreferredSize(new Dimension(80, 30));
        panel.add(button, BorderLayout.EAST);
        panel.setBorder(BorderFactory.createTitledBorder("采购总单信息"));
        return panel;
    }

    public JPanel createMainPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        // The table form receives this panel, whose getters expose the suconid and supplyid
        // recorded by a successful save.
        this.setSuCenterTableForm(new SuCenterTableForm(new EOTDataStore(),
                "suCenter", this));
        JComponent control = this.getSuCenterTableForm().getControl();
        panel.add(control, BorderLayout.CENTER);
        return panel;
    }


    // These listener methods are empty, so events delivered to the panel have no effect.
    public void keyPressed(KeyEvent e)
    {
    }
    public void keyReleased(KeyEvent e)
    {
    }
    public void keyTyped(KeyEvent e)
    {
    }
    public void actionPerformed(ActionEvent e)
	{
	}
}
