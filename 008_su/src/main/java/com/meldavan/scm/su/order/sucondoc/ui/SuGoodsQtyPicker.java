/*
 * Titled dialog for adding SuConDtl lines to a SuConDoc, one after another. The caller must set
 * ownerForm, dataStore and suConDoc before the content pane is built, because building calls
 * ownerForm.beforeNew() and getSuConDoc().getSuconid(). The layout has the entry form at the top,
 * a goods-quantity table above a price table in the centre, and the order's existing lines
 * filtered by suconid on the east. Text typed into the entry form's "searchfield" is mirrored into
 * a separate field that drives the goods table. On finish, each line is committed and saved, and
 * the form reloads with the next blank line while the dialog stays open.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.ui.SuGoodsQtyInfoTableForm;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.ui.SuPriceInfoTableForm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class SuGoodsQtyPicker extends TitledApplicationDialog {
	
	private EOTTableForm ownerForm;
	private EOTDataStore dataStore;

	private SuGoodsQtyInfoTableForm suGoodsQtyInfoTableForm;
	private SuConDtl4PickerTableForm suConDtlTableForm;
	private SuPriceInfoTableForm suPriceInfoTableForm;
	private SuConDtlInfoForm suConDtlInfoForm;
	/**
	 * Plain JTextField handed to the goods-quantity table; it receives a copy of
	 * filterFieldControl's text.
	 */
	private JTextField filterField;
	/**
	 * Text component taken from the entry form's "searchfield" entry.
	 */
	private JTextField filterFieldControl;
	private SuConDoc suConDoc;
	
	@Override
	protected JComponent createTitledDialogContentPane() {
		final JPanel panel = new JPanel(new BorderLayout());
		
		// The new line comes from the owner table form, so ownerForm must already be set or this
		// throws NullPointerException.
		SuConDtl suConDtl= (SuConDtl)ownerForm.beforeNew();
		suConDtlInfoForm=new SuConDtlInfoForm(suConDtl, "suConDtl");
		suConDtlInfoForm.setSuGoodsQtyPicker(this);
		suConDtlInfoForm.setTableForm(ownerForm);
		setSuConDtlInfoForm(suConDtlInfoForm);
		panel.add(suConDtlInfoForm.getControl(), BorderLayout.NORTH);
		suConDtlInfoForm.setInitingFlag(false);
		
		// The "searchfield" entry is a JComponent array whose element 1 is cast to JTextField; a
		// missing entry or a different component type throws here.
		filterFieldControl = (JTextField)((JComponent[])suConDtlInfoForm.getComponentsMap().get("searchfield"))[1];
		filterField = new JTextField();
		
		// Every insert, remove or attribute change in the search field copies its text into
		// filterField.
		filterFieldControl.getDocument().addDocumentListener(new DocumentListener(){
			@Override
			public void removeUpdate(DocumentEvent arg0) {
				updateFilterField();
			}
			
			@Override
			public void insertUpdate(DocumentEvent arg0) {
				updateFilterField();
			}
			
			@Override
			public void changedUpdate(DocumentEvent arg0) {
				updateFilterField();
			}
		});		
		
		
		// Each table form gets its own fresh EOTDataStore, so the three tables never share rows.
		final EOTDataStore dataStore1 = new EOTDataStore();
		SuGoodsQtyInfoTableForm goodsQtyInfoTableForm=new SuGoodsQtyInfoTableForm(dataStore1,"suGoodsQtyInfo");
		goodsQtyInfoTableForm.setFilterField(filterField);
		goodsQtyInfoTableForm.setFilterControlField(filterFieldControl);
		goodsQtyInfoTableForm.setSuGoodsQtyPicker(this);
		setSuGoodsQtyInfoTableForm(goodsQtyInfoTableForm);
		
		
		
		final JPanel westpanel = new JPanel(new BorderLayout());
		
		final EOTDataStore dataStore3 = new EOTDataStore();
		SuPriceInfoTableForm suPriceInfoTableForm=new SuPriceInfoTableForm(dataStore3,"suPriceInfo");
		setSuPriceInfoTableForm(suPriceInfoTableForm);
		

		westpanel.add(goodsQtyInfoTableForm.getControl(), BorderLayout.CENTER);
		
		goodsQtyInfoTableForm.isControlCreated();
		
		final JComponent control = suPriceInfoTableForm.getControl();
		
		suPriceInfoTableForm.isControlCreated();
		
		// The 300x300 preferred size sets the price table's height in the SOUTH slot, and the
		// goods table takes the rest of the centre.
		control.setPreferredSize(new Dimension(300, 300));

		westpanel.add(control, BorderLayout.SOUTH);
		
		panel.add(westpanel, BorderLayout.CENTER);

		
		
		final EOTDataStore dataStore2 = new EOTDataStore();
		SuConDtl4PickerTableForm suConDtlTableForm=new SuConDtl4PickerTableForm(dataStore2,"suConDtl");
		
		// suConDoc must be set before the dialog is built; the id is captured by the anonymous
		// table form below.
		Long suconid=getSuConDoc().getSuconid();
		
		// This table hides its toolbar, adds a "suconid" condition to the base query conditions,
		// and runs that query once when its control is created, so it opens showing this order's
		// lines.
		suConDtlTableForm=new SuConDtl4PickerTableForm(new EOTDataStore(),"salesdtlxz")
		{   
			@Override
			protected boolean isHideToolBar()
			{
				return true;
			}
			
			@Override
			public List<HighQuery> appendExtraWheres()
			{
				// The list returned by the base class is extended in place and returned.
				List<HighQuery> list=super.appendExtraWheres();
				
				HighQuery query=HighQuery.createHighQuery("suconid",suconid);
				
				list.add(query);
				
				return list;
			}
			
			@Override
			protected JComponent createFormControl() {
				
				JComponent createFormControl=super.createFormControl();

				
				try
				{
					// A failed query is only printed, and the control is still returned with no
					// rows.
					doQuery(appendExtraWheres());
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				return createFormControl;
			}		
			
			

		};
		
		
		setSuConDtlTableForm(suConDtlTableForm);
		
		final JComponent sudtlcontrol = suConDtlTableForm.getControl();
		// The 750-pixel preferred width fixes the east column, and the centre panel takes the
		// remaining width.
		sudtlcontrol.setPreferredSize(new Dimension(750, 300));
		
		
		final JPanel eastpanel = new JPanel(new BorderLayout());
		eastpanel.add(suConDtlTableForm.getControl(), BorderLayout.CENTER);
		panel.add(eastpanel, BorderLayout.EAST);
		
		ActionCommand finishCommand =this.getFinishCommand();
		// The standard finish button is hidden from the dialog.
		finishCommand.setVisible(false);
		

		return panel;
	}

	protected Object[] getCustomCommandGroupMembers()
	{
	     ActionCommand actioncommand = new ActionCommand("left_text") {  
	           protected void doExecuteCommand() {  
	              
	          };  
	      };  
	      Object[] obj = {actioncommand}; 
	      
	      return obj;
	}
	
	/**
	 * Copies the search field's text into filterField only when the two differ, and reports
	 * whether it copied. For example, if the control holds "ab" and filterField holds "a",
	 * filterField becomes "ab" and the method returns true; an immediate second call returns
	 * false.
	 */
	public boolean updateFilterField() {
		String text = filterField.getText();
		String newtext=filterFieldControl.getText();	
		if(!newtext.equals(text))
		{
			filterField.setText(newtext);
			return true;
		}
		
		
		return false;
	}
	
	
	

	

	public EOTTableForm getOwnerForm() {
		return ownerForm;
	}
	

	public void setOwnerForm(EOTTableForm ownerForm) {
		this.ownerForm = ownerForm;
	}

	public EOTDataStore getDataStore() {
		return dataStore;
	}

	public void setDataStore(EOTDataStore dataStore) {
		this.dataStore = dataStore;
	}
	
	/**
	 * Both canFinish and onCheck on the entry form must pass before anything is committed.
	 */
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm)getSuConDtlInfoForm()).canFinish();
		if(!canFinish){
			return false;
		}
		boolean onCheck = ((EOTForm)getSuConDtlInfoForm()).onCheck();
		if(!onCheck)
    	{
    		return false;
    	}
	
    	getSuConDtlInfoForm().commit(); 
    	SuConDtl formObject = (SuConDtl)((EOTForm)getSuConDtlInfoForm()).getFormObject();
		// The line goes both into this dialog's dataStore and to the owner form, and then the
		// parent form is saved, once per finished line.
		dataStore.add(formObject);
		ownerForm.handleNewObject(formObject);
		ownerForm.getParentForm().save();
		
		SuConDtl nextEotEntity = (SuConDtl)ownerForm.getNextNewEotEntity();
		// The next blank line keeps the current search text, so the goods filter stays in place
		// between entries.
		nextEotEntity.setSearchfield(formObject.getSearchfield());

		getSuConDtlInfoForm().reset();
		getSuConDtlInfoForm().setFormObject(nextEotEntity);
		// It always returns false, so the dialog stays open for the next line even after a
		// successful save.
		return false;
	}
	
	/**
	 * The argument is ignored, and the same query id is always returned.
	 */
	public String getStQtyQueryId(int i){
		String queryid = "selectGoodsQtyInfoByExample";
		return queryid;
	}
	
	@Override
	protected String getTitle() {
		return "\u91c7\u8d2d\u8ba2\u5355\u7ec6\u5355"; 
	}
	
	
	@Override
	public void showDialog() {
		JDialog dialog=getDialog();
    	// The dialog is sized to the main frame's current size each time it is shown.
    	Dimension preferredSize3=MainFrame.getInstance().getSize();
    	dialog.setPreferredSize(preferredSize3);
    	dialog.setSize(preferredSize3);
    	super.showDialog();
	}

	
	
	@Override
	protected void onWindowClosing() {
		// Only the child form references are dropped here; their getters return null afterwards,
		// while ownerForm, dataStore and suConDoc stay set.
		suGoodsQtyInfoTableForm=null;
		suConDtlTableForm=null;
		suPriceInfoTableForm=null;
		suConDtlInfoForm=null;
		super.onWindowClosing();
	}
	public SuConDtlInfoForm getSuConDtlInfoForm() {
		return suConDtlInfoForm;
	}

	public void setSuConDtlInfoForm(SuConDtlInfoForm suConDtlInfoForm) {
		this.suConDtlInfoForm = suConDtlInfoForm;
	}

	public SuPriceInfoTableForm getSuPriceInfoTableForm() {
		return suPriceInfoTableForm;
	}

	public void setSuPriceInfoTableForm(SuPriceInfoTableForm suPriceInfoTableForm) {
		this.suPriceInfoTableForm = suPriceInfoTableForm;
	}

	public SuConDtl4PickerTableForm getSuConDtlTableForm() {
		return suConDtlTableForm;
	}

	public void setSuConDtlTableForm(SuConDtl4PickerTableForm suConDtlTableForm) {
		this.suConDtlTableForm = suConDtlTableForm;
	}

	public SuGoodsQtyInfoTableForm getSuGoodsQtyInfoTableForm() {
		return suGoodsQtyInfoTableForm;
	}

	public void setSuGoodsQtyInfoTableForm(
			SuGoodsQtyInfoTableForm suGoodsQtyInfoTableForm) {
		this.suGoodsQtyInfoTableForm = suGoodsQtyInfoTableForm;
	}

	public SuConDoc getSuConDoc() {
		return suConDoc;
	}

	public void setSuConDoc(SuConDoc suConDoc) {
		this.suConDoc = suConDoc;
	}
}
