/*
 * Drives an outbound check (复核) station. A document or desk-position number typed into inputfeild
 * is resolved by queryTask through SQL and the "queryTurnBox" server command, and the returned
 * detail rows fill the table form on the left. The header form on the right holds docid, busitype,
 * deskposno and checkMan. check and forceCheck confirm the selected row, recompute its unchecked
 * quantity and move it between the table's lists. pack, packbox and againPrintbar build boxes and
 * print labels through printbar. Buttons are routed by label through actionPerformed and function
 * keys through this panel's InputMap, and every server call needs checkView.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.ecode.InputEcodeFrame;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTSourceHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PropertiesUtil;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.picker.EOTPackingVPicker;
import com.meldavan.scm.pub.print.autoprint.PrintUtil;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;
import com.meldavan.scm.tr.base.packrecord.ui.PackRecordTableForm;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;
import com.meldavan.scm.tr.base.stout.box.domain.EOTPackingV;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.base.stout.pick.ui.PickOrderTableForm;
import com.meldavan.scm.tr.base.stout.scattercheck.domain.ScatterCheckResult;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jb2011.swing9patch.toast.Toast;
import org.jdesktop.swingx.JXTextField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.ConfirmationDialog;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * Serves as the ActionListener and KeyListener of its own text fields and buttons, because the
 * create helpers register this on each one, so actionPerformed and keyPressed receive those
 * events.
 */
public class CheckPanelNew extends JPanel implements ActionListener,KeyListener {

	Logger logger = LoggerFactory.getLogger(CheckPanelNew.class);
	/**
	 * Every server command is prefixed with this view's id in sendRequest, and printbar passes the
	 * id to PrintUtil, so it must be non-null before any server call; the constructor assigns it
	 * only after the layout is built.
	 */
	CheckView checkView = null;
	/**
	 * The main entry field: Enter in it either queries a document or checks the selected row (see
	 * keyPressed), and every edit is mirrored into filterField and reselects the first table row.
	 */
	public JTextField inputfeild;
	 /**
	  * Receives a copy of inputfeild's text on every edit and is cleared together with it after
	  * each check.
	  */
	 public JTextField filterField;
	 /**
	  * The editor component of the header form's "docid" entry; non-empty text means a document is
	  * loaded, which is the condition for F1, the check button and Enter with text to run check.
	  */
	 public JTextField trun_box;
	 /**
	  * Holds the box id from the most recent successful packbox; pack and againPrintbar do not
	  * update it.
	  */
	 public Long boxid;

	protected JButton check1;
	protected JButton check3;
	/**
	 * All buttons are built in createOpPanel with their Chinese label as action command, which is
	 * the string actionPerformed compares against.
	 */
	protected JButton checkbt;
	protected JButton forceCheck;
	protected JButton close;
	protected JButton clean;  
	protected JButton pack;   
	protected JButton scanEcode;
	protected JButton collectCode;
	protected JButton refresh;
	protected JButton pinpack;  
	protected JButton print;     
    protected JButton relocation;
    protected JButton rfError; 
    protected JButton rePack;
    protected JButton onekeycheck;

    protected Dimension textfeildsize=new Dimension(280, 45);
    /**
     * Preferred size applied to inputfeild in createLeftQueryPanel.
     */
    Dimension size = new Dimension(70, 35);

	 /**
	  * The task table on the left; it keeps two views (view type "0" and "1"), and check and
	  * forceCheck move a row between them with doMoveTo once its unchecked quantity changes side
	  * of zero.
	  */
	 protected IORecordDetailTmpTableForm iORecordDetailTmpTableForm;
     /**
      * Detail form on the right bound to the current row; checks read the quantity to submit from
      * its "chkqty" property and write back nocheckedqty, checkstatus and chkqty.
      */
     protected IORecordDetailTmpForm iORecordDetailTmpForm;
	
	 /**
	  * The row currently being checked. createListPanel sets an empty instance and queryTask
	  * replaces it with the table selection. check, forceCheck and scanBarcode go through its
	  * IORecordTmp, goods and lot number, so a real loaded row is required.
	  */
	 private IORecordDetailTmp iORecordDetailTmp;

	 /**
	  * Rebuilt on each successful queryTask; the values shown on screen are pushed through
	  * checkQueryInfoForm, not through this object.
	  */
	 private CheckQueryInfo checkQueryInfo;
	  /**
	   * Header form whose "docid" and "busitype" properties act as the current document for pack,
	   * packbox, onekeycheck, refresh and forceCheck.
	   */
	  private CheckQueryInfoForm checkQueryInfoForm;
	  
	  
	public IORecordDetailTmpTableForm getiORecordDetailTmpTableForm() {
		return iORecordDetailTmpTableForm;
	}

	public Long getBoxid() {
		return boxid;
	}

	public void setBoxid(Long boxid) {
		this.boxid = boxid;
	}





	public void setiORecordDetailTmpTableForm(
			IORecordDetailTmpTableForm iORecordDetailTmpTableForm) {
		this.iORecordDetailTmpTableForm = iORecordDetailTmpTableForm;
	}

	public IORecordDetailTmpForm getiORecordDetailTmpForm() {
		return iORecordDetailTmpForm;
	}

	public void setiORecordDetailTmpForm(IORecordDetailTmpForm iORecordDetailTmpForm) {
		this.iORecordDetailTmpForm = iORecordDetailTmpForm;
	}

	//当前发货单的id或退货单的id
	private Long docid=null;
	/**
	 * Set to "1" by initFrame only when the system parameter receiveFromessage is "1"; otherwise
	 * it stays null.
	 */
	private  String inputecodeflag=null;
	/**
	 * Set by check from scanBarcode before the dialog opens and read later in checkIoRecord; an
	 * empty string means no barcode was entered.
	 */
	private String barcode=null;
	/**
	 * Cached per panel: the first scanBarcode call that needs it loads the subsystem parameter and
	 * defaults it to "0", and later calls reuse that value, so a parameter change only takes
	 * effect in a new panel.
	 */
	private String isScanBarcode=null;
	// 对话窗口
	TitledPageApplicationDialog checkInputDialog = null;

	/**
	 * initFrame runs before checkView is assigned, so construction must not send any server
	 * command; the only remote call during construction is the plain SQL lookup in initFrame.
	 */
	public CheckPanelNew(CheckView checkView)  {
		super();
		initFrame();
		inputfeild.requestFocus();
		setInputfieldSelectAll();
		this.checkView=checkView;
		
	}
	 /**
	  * Selecting all text lets the next scan overwrite the previous entry instead of appending to
	  * it.
	  */
	 public void setInputfieldSelectAll() {
		 inputfeild.selectAll();
	}
	public CheckView getCheckView() {
		return checkView;
	}

	public void setCheckView(CheckView checkView) {
		this.checkView = checkView;
	}

	public IORecordDetailTmp getiORecordDetailTmp() {
		return iORecordDetailTmp;
	}

	public void setiORecordDetailTmp(IORecordDetailTmp iORecordDetailTmp) {
		this.iORecordDetailTmp = iORecordDetailTmp;
	}

	/**
	 * Builds the entry field and table (west) and the header, detail and button areas (center),
	 * then reads the input-mode system parameter.
	 */
	private void initFrame() {
		JPanel jp = new JPanel();
		jp.setBorder(BorderFactory.createTitledBorder(""));
        jp.setLayout(new BorderLayout());
        // The left side must be built first: it creates inputfeild, the table form and the empty
        // iORecordDetailTmp that the right side's detail form binds to and that the focus calls
        // below use.
        jp.add(createLeftPanel(),BorderLayout.WEST);
        jp.add(createRightPanel(),BorderLayout.CENTER);
        setLayout(new BorderLayout());
        add(jp,BorderLayout.CENTER);
        inputfeild.requestFocusInWindow();
         inputfeild.requestFocus();
         setInputfieldSelectAll();
        // 获得输入的方式
        try {
        	 // Only the first row's VALUE is read; an empty result leaves inputecodeflag null.
        	 String  sql = "select VALUE from eot_sys_param where key = :key";	 
        	 Map params = new HashMap();
        	 params.put("key", "receiveFromessage");	         
        	 List doQueryOnClient = BusiHelper.doSelectBySql(sql, params);
        	 
        	 if(doQueryOnClient.size() !=0){
        		 Map map = (Map) doQueryOnClient.get(0);
        		 // A null VALUE makes toString throw; the catch below prints it and the flag stays
        		 // unset.
        		 String value = map.get("VALUE").toString();
        		 
        		 if(value.equals("1")){
        			 
        			 inputecodeflag="1";
        		 }
        	 }

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stacks the entry field above a 300-pixel-wide task list.
	 */
	private JPanel createLeftPanel() {
		JPanel topPanel = new JPanel(new BorderLayout());

		topPanel.add(createLeftQueryPanel(), BorderLayout.NORTH);

		topPanel.add(createListPanel(300), BorderLayout.CENTER);
		return topPanel;
	}
	
	private Dimension getQueryPanelFieldSize() {
		return new Dimension(100, 40);
	}
	/**
	 * Both fields come from createJXTextField, so their Enter and key events reach this panel;
	 * only inputfeild is placed in the returned panel.
	 */
	public JPanel createLeftQueryPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		 inputfeild = createJXTextField("F12录入查询,F11查询待复核任务", 40, 10, true);
	     filterField = createJXTextField("F12录入查询", 40, 10, true);
	     // Every insert, removal or attribute change runs setfilterText, so each keystroke or
	     // scanned character updates filterField and the table selection.
	     inputfeild.getDocument().addDocumentListener(new DocumentListener() {
			@Override	
			public void changedUpdate(DocumentEvent event) {//当文档的属性改变时，此方法被调用				
				setfilterText();
			}

			@Override
			public void insertUpdate(DocumentEvent event) {//当插入到文档时，此方法被调用
				setfilterText();
			}

			private void setfilterText() {
				String text = inputfeild.getText();
				String barcodeType="";
				filterField.setText(text);
				//每录入一次条码就选中出现的第一项
				if(iORecordDetailTmpTableForm.getFinalEventList()!=null&&iORecordDetailTmpTableForm.getFinalEventList().size()>0){
					// Reselecting row 0 after each edit means that Enter picks the first row the
					// table shows for the current text; the list is created in createListPanel
					// before any text can be typed.
					iORecordDetailTmpTableForm.setSelectedIndexByView(0);
				}
								
				// Collapses the selection to the end so typing continues after the text instead of
				// replacing it.
				if(text!=null&&text.length()>0){
					inputfeild.setSelectionStart(text.length());
					inputfeild.setSelectionEnd(text.length());				
				}		
			} 

			@Override
			public void removeUpdate(DocumentEvent event) {//当删除文档时，此方法被调用
				setfilterText();
			}
		});
		 inputfeild.setPreferredSize(size);
		panel.add(inputfeild);
		return panel;

	}
	
	/**
	 * Creates the header form on an empty CheckQueryInfo and titles it; the font loop below runs
	 * over no columns.
	 */
	public JPanel createRightQueryPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		CheckQueryInfo queryInfo = new CheckQueryInfo();
		checkQueryInfoForm = new CheckQueryInfoForm(queryInfo,
				"checkQueryInfo");
		JComponent control = checkQueryInfoForm.getControl();
	
		control.setBorder(new EmptyBorder(10, 10, 20, 10));
		panel.add(control, BorderLayout.CENTER);
		
        Map<String, JComponent[]> componentsMap = checkQueryInfoForm.getComponentsMap();
        String[] cols = {};
        for (int i = 0; i < cols.length; i++) {
            String col = cols[i];
            JComponent[] jComponents = componentsMap.get(col);
            for (int j = 0; j < jComponents.length; j++) {
                if (jComponents[j] instanceof JFormattedTextField) {
                    jComponents[j].setFont(new Font("宋体",Font.BOLD,25));
                }
            }
        }

		panel.setBorder(BorderFactory.createTitledBorder("复核台信息"));
		// Index 1 of the "docid" component array is taken as the text editor, so trun_box text and
		// the form's docid property refer to the same on-screen field.
		trun_box = (JTextField) checkQueryInfoForm.getComponentsMap().get("docid")[1];
		return panel;
	}
	
	/**
	 * Header at the top, detail form in the middle, operation buttons at the bottom.
	 */
	public JPanel createRightPanel(){
		JPanel panel = createBorderLayoutPanel();
		//创建头部查询面板
		panel.add(createRightQueryPanel(), BorderLayout.NORTH);

		panel.add(createInfoPanel(), BorderLayout.CENTER);

		panel.add(createOpPanel(), BorderLayout.SOUTH);
		return panel;
	}


	/**
	 * Binds the detail form to iORecordDetailTmp, which createListPanel has already set because
	 * the left panel is built first.
	 */
	public JPanel createInfoPanel() {
		JPanel panel = createBorderLayoutPanel();
		panel.setBorder(BorderFactory.createTitledBorder("详细信息"));
		iORecordDetailTmpForm = new IORecordDetailTmpForm(
				iORecordDetailTmp, "iORecordDetailTmp");


        JComponent control = iORecordDetailTmpForm.getControl();
        Map<String, JComponent[]> componentsMap = iORecordDetailTmpForm.getComponentsMap();
        // Enlarges the goods name, unit and lot number editors to 40-point bold; each key must
        // exist in the components map, and only JFormattedTextField components are changed.
        String[] cols = {"iORecordTmp.goods.goodsname","iORecordTmp.goods.goodsunit","lotNumber.lotno"};
        for (int i = 0; i < cols.length; i++) {
            String col = cols[i];
            JComponent[] jComponents = componentsMap.get(col);
            for (int j = 0; j < jComponents.length; j++) {
                if (jComponents[j] instanceof JFormattedTextField) {
                    jComponents[j].setFont(new Font("宋体",Font.BOLD,40));
                }
            }
        }
        control.setBorder(new EmptyBorder(10, 10, 10, 10));
		//将详细信息容器放到滚动面板中
		JScrollPane span = new JScrollPane(control);
		panel.add(span, BorderLayout.CENTER);
		return  panel;
	}
	
	/**
	 * The icon names mirror the function keys bound below, so each button shows the key that also
	 * triggers its action.
	 */
	public JPanel createOpPanel() {
		JPanel jp = new JPanel(new BorderLayout());
		JPanel panel = new JPanel();
		this.checkbt = createIconButton("复核","F1Icon");
		panel.add(this.checkbt );
		this.forceCheck = createIconButton("强制复核","F2Icon");
		panel.add(this.forceCheck);
        this.pack =createIconButton("装箱","F3Icon");
		panel.add(this.pack);
		this.pinpack =createIconButton("拼箱","F4Icon");
		panel.add(this.pinpack);
        this.refresh =createIconButton("刷新","F5Icon");
		panel.add(this.refresh);
        this.clean =createIconButton("清空","F6Icon");
		panel.add(this.clean);
        this.scanEcode =createIconButton("补扫监管码","F7Icon");
		panel.add(this.scanEcode);
        this.collectCode =createIconButton("收集货品条码","F8Icon");
		panel.add(this.collectCode);
        this.print =createIconButton("补打装箱标签","F9Icon");
		panel.add(this.print);
        this.onekeycheck=createIconButton("一键复核","F10Icon");
		panel.add(this.onekeycheck);
		this.rfError=createIconButton("记录拣货差错","F11Icon");
		panel.add(this.rfError);
		
		this.onekeycheck=createIconButton("记录拣货差错","F10Icon");
		panel.add(this.onekeycheck);
			this.rePack =createIconButton("重新装箱","CanclePackIcon");
		panel.add(this.rePack);
		// Each binding uses a name shared by the InputMap and ActionMap of this panel; F1 runs
		// check only when trun_box has text, the same rule the button follows.
		this.addKeyAction("checkbt",KeyEvent.VK_F1,checkAction);
		this.addKeyAction("forceCheck",KeyEvent.VK_F2,forceCheckAction);
		this.addKeyAction("pack",KeyEvent.VK_F3,packAction);
		this.addKeyAction("pinpack",KeyEvent.VK_F4,pinpackAction);
		this.addKeyAction("clear",KeyEvent.VK_F6,cleanAction);
		this.addKeyAction("scanEcode",KeyEvent.VK_F7,scanEcodeAction);
		this.addKeyAction("collectCode",KeyEvent.VK_F8,collectCodeAction);
		this.addKeyAction("print",KeyEvent.VK_F9,printAction);
		this.addKeyAction("onekeycheck",KeyEvent.VK_F10,onekeycheckAction);
		// F11 opens the checkable-task picker and F12 only moves focus back to the entry field
		// with its text selected.
		this.addKeyAction("query",KeyEvent.VK_F11,queryAction);
		this.addKeyAction("relocation",KeyEvent.VK_F12,relocationAction);
		this.addKeyAction("rePack",KeyEvent.VK_PAGE_DOWN,rePackAction);

		jp.add(panel);
		jp.setBorder(BorderFactory.createTitledBorder("操作区"));
		
		return jp;
		
	}
	
	/**
	 * A plain 200×200 panel with a black line border.
	 */
	public JPanel createPhotoPanel(){
		JPanel panel = createBorderLayoutPanel();
		panel.setBorder(BorderFactory.createLineBorder(Color.black));
		panel.setPreferredSize(new Dimension(200,200));
		return panel;
	}



	private JPanel createBorderLayoutPanel(){
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		return panel;
	}

	/**
	 * Creates the empty current row and the table form, which gets a new EOTDataStore and this
	 * panel; inputfeild must already exist because it becomes the table's filter field.
	 */
	public JPanel createListPanel(int width) {
		JPanel jp = createBorderLayoutPanel();
		jp.setPreferredSize(new Dimension(width, 300));

		iORecordDetailTmp = new IORecordDetailTmp();

		// Passing this lets the table form call back into the panel, for example through
		// setiORecordDetailTmp.
		iORecordDetailTmpTableForm = new IORecordDetailTmpTableForm(new EOTDataStore(),"goodsQtyInfo",this);
		iORecordDetailTmpTableForm.setFilterField(inputfeild);

		jp.add(iORecordDetailTmpTableForm.getControl(), BorderLayout.WEST);

		return jp;
	}
	
	private Dimension getLableSize(int i) {
		
		return new Dimension(60, 40);
	}

	public JPanel createXBoxLayOutPanel() {
		JPanel panel = new JPanel();
		BoxLayout layout = new BoxLayout(panel, BoxLayout.X_AXIS);
		panel.setLayout(layout);
		return panel;
	}
	
	public JPanel createYBoxLayOutPanel() {
		JPanel panel = new JPanel();
		BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
		panel.setLayout(layout);
		return panel;
	}

	private JLabel createJLabel(String name) {
		JLabel jLabel = new JLabel(name);
		jLabel.setFont(new Font("微软雅黑",Font.PLAIN,14));
		return jLabel;
	}

	private JLabel createJLabel(String name, Dimension size) {
		JLabel jLabel = new JLabel(name);
		jLabel.setFont(new Font("微软雅黑",Font.PLAIN,14));
		jLabel.setPreferredSize(size);
		jLabel.setMaximumSize(size);
		jLabel.setMinimumSize(size);
		return jLabel;
	}

	private JTextField createJTextField(int size) {
		return createJTextField(size, true);
	}
	
	/**
	 * JXTextField shows tip as its prompt text; the minimum size is built as (height, size), so
	 * the two entry fields get (40, 10).
	 */
	private JTextField createJXTextField(String tip,int height, int size, boolean editable) {
		JXTextField field = new JXTextField(tip);		
		field.setMinimumSize(new Dimension(height, size));
		field.setEditable(editable);
		field.addActionListener(this);
		field.addKeyListener(this);
		return field;
	}
	
	private JTextField createJTextField(int height, int size, boolean editable) {
		JTextField field = new JTextField(size);
		field.setMinimumSize(new Dimension(height, size));
		field.setEditable(editable);
		field.addActionListener(this);
		field.addKeyListener(this);
		return field;
	}

	private JTextField createJTextField(int size, boolean editable) {
		JTextField field = new JTextField(size);
		field.setEditable(editable);
		field.addActionListener(this);
		field.addKeyListener(this);
		return field;
	}
	
	private JButton createJButton(String name) {
		JButton button = new JButton(name);
		button.setActionCommand(name);

		button.addActionListener(this);
		return button;
	}
	
    /**
     * The label serves as both action command and tooltip, and never as visible text, so the
     * button shows only its icon; when EOTSourceHelper finds no icon, the button is left blank
     * with an empty name.
     */
    private JButton createIconButton(String name, String iconName){
		JButton button = new JButton();
        button.setActionCommand(name);
            
        Icon icon=EOTSourceHelper.getIcon(iconName);
        if(icon==null){
        	button.setName("");
        }else{
        	button.setIcon(icon);
        }
        button.setToolTipText(name);
        button.setPreferredSize(new Dimension(74, 74));
        
     	button.addActionListener(this);
		return button;
	}
	
    
    /**
     * WHEN_IN_FOCUSED_WINDOW fires the action whenever any component in the window has focus. The
     * final false binds the key press, not the release. Reusing a name replaces the earlier
     * binding.
     */
    private void addKeyAction(String name,int key,Action action){
        // 设置快捷键，注意一下，设置快捷键仅需要在最顶层JPanel接口中就可以了
        // 在组件和按钮的层面中设置按钮无效
		JComponent jcp=this;
        InputMap im = jcp.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke keyctrly  = KeyStroke.getKeyStroke(key,0, false);
        im.put(keyctrly, name);
        jcp.getActionMap().put(name, action);
    	
    }
	/**
	 * Shows the panel alone with a null CheckView; layout and typing work, but any path that
	 * reaches sendRequest needs a real view.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		Container contentPane = frame.getContentPane();
		contentPane.add(new CheckPanelNew(null));

		frame.pack();// 调整所有组件的大小
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * Dispatches on the action command set by createIconButton. Enter in a text field also arrives
	 * here with the field's text as command. Commands matching no label fall through with no
	 * effect.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		String actionCommand = event.getActionCommand();
		if (actionCommand.equals("复核")) {


			// The check button, like F1, does nothing until a document is loaded into trun_box.
			String turnboxno = trun_box.getText();

			if (turnboxno != null && turnboxno.length() > 0) {
				check();
			}

		} else if (actionCommand.equals("强制复核")) {

			forceCheck();
		} else if (actionCommand.equals("装箱")) {

			pack();
		}  else if (actionCommand.equals("拼箱")) {

			pinMybox();
		} else if (actionCommand.equals("刷新")) {//实现刷新功能

			refresh();
		} else if (actionCommand.equals("清空")) {
		
			clear();
		} else if(actionCommand.equals("收集货品条码")){
			// Opens the goods-barcode collection dialog for the current row; nothing more is done
			// here after it closes, whatever the outcome.
			InputBarcodeFrame dlg = new InputBarcodeFrame(null,iORecordDetailTmp);
			dlg.pack();
			dlg.setVisible(true);
			if(!dlg.isOk()){
				return;
			}
			
		}
		else if(actionCommand.equals("补扫监管码")||actionCommand.equals("记录拣货差错")){

		}else if(actionCommand.equals("补打装箱标签")){
			againexistsPrintbar();
		}else if(actionCommand.equals("一键复核")){
			// The button runs onekeycheck directly, while F10 first requires the subsystem
			// parameter checkPanelNew_F10 to be "1".
			onekeycheck();
		}
	}

	 private Action checkAction=new AbstractAction(){  
		 public void actionPerformed(ActionEvent e) {
			String turnboxno = trun_box.getText();
			if(turnboxno!=null&&turnboxno.length()>0){
				check();
			} 
        }
  	
}; 

  private Action forceCheckAction=new AbstractAction(){  
	   public void actionPerformed(ActionEvent e) {
        	forceCheck();
        }
}; 

/**
 * Packs the loaded document with a box quantity of 1 and prints the new box's label.
 */
private void pack(){
	
	Long busitype =(Long) checkQueryInfoForm.getPropertyValue("busitype");
	String docid = (String)checkQueryInfoForm.getPropertyValue("docid");
	// With no document loaded, the pick-order chooser (againPrintbar) runs instead, and the method
	// then returns without sending anything itself.
	if(docid==null){
		againPrintbar();
	}
	if(docid==null)return;
    Map params= new HashMap();
	params.put("boxqty", BigDecimal.ONE);
	params.put("docid",docid);
	params.put("busitype",busitype);

	// Sends "packing" with boxqty, docid and busitype, all taken from the header form.
	Courier resp =sendToServer("packing",params,null);
	String result =  (String)resp.getParamMap().get("result");
	if(result.equals("success")){
	    // The screen is cleared only when the table's final event list is empty, so a document
	    // with rows still listed stays loaded after packing.
	    int count =  iORecordDetailTmpTableForm.getFinalEventList().size();
		if (count == 0) {
		
			//更新箱号输入框和商品输入框为空
            trun_box.setText("");
            inputfeild.setText("");
			//更新待复核任务表
            iORecordDetailTmpTableForm.clearList();
			//清空详细信息容器的信息
			iORecordDetailTmpForm.revert();
		}
		
		// Only the first returned box is printed and reported, even if the server returns several.
		List resultList =  (List)resp.getParamMap().get("resultList");
		if(resultList!=null&&resultList.size()>0){
			Boxup box = (Boxup)resultList.get(0);
			printbar(box.getBoxdocid());
			showMessage("提示", "装箱完成");	
		}else{
			showMessage("错误", "没有装箱完成的记录数据");	
		}
	}else{
		String message =  (String)resp.getParamMap().get("message");
		showMessage("错误", message);
		}
}

	private AbstractAction packAction =new AbstractAction(){
    public void actionPerformed(ActionEvent e) {
		pack();
    }
};
	/**
	 * F7: asks for supervision codes and stores them against the current row's company, entry and
	 * goods, using InoutFlag.OUT as comefrom and the row's inoutid as sourceid.
	 */
	private Action scanEcodeAction=new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			 if(iORecordDetailTmp!=null){
		        	Long companyid=iORecordDetailTmp.getIORecordTmp().getCompanyid();
		        	Long goodsid=iORecordDetailTmp.getIORecordTmp().getGoodsid();
		        	Long inoutid=iORecordDetailTmp.getInoutid();
		        	Long entryid=iORecordDetailTmp.getIORecordTmp().getEntryid();
		        	// An empty title makes showMessage use the "Warm_prompt" message as title.
		        	String message =saveEcode(companyid,entryid,goodsid,InoutFlag.OUT,inoutid,null);
					showMessage("", message);

		        }
		}
	};
	/**
	 * Prompts through getEcodeList and turns every entered code into an Ecode carrying the same
	 * ids and memo.
	 */
	public String saveEcode(Long companyid,Long entryid,Long goodsid,Long comefrom,Long sourceid,String memo ){
		List<String> ecodes=getEcodeList();
		if(ecodes!=null&&ecodes.size()>0){
			List<Ecode> ecodeList = new ArrayList<Ecode>();
			for(int i=0;i<ecodes.size();i++){
				Ecode ecode= new Ecode();
				ecode.setEcode(ecodes.get(i));
				ecode.setGoodsid(goodsid);
				ecode.setComefrom(comefrom);
				ecode.setSourceid(sourceid);
				ecode.setCompanyid(companyid);
				ecode.setEntryid(entryid);
				ecode.setMemo(memo);
				ecodeList.add(ecode);
			}
			// All codes go to BusiHelper.saveEcode in one list, and its return text becomes the
			// message shown to the user.
			return BusiHelper.saveEcode(ecodeList);
		}else{
			// Cancelling the prompt or entering nothing returns this fixed text and sends nothing
			// to the server.
			return "没有输入电子监管码";
		}
	}
	/**
	 * F8: same barcode collection dialog as the button.
	 */
	private Action collectCodeAction=new AbstractAction(){
		@Override
		public void actionPerformed(ActionEvent e) {
			InputBarcodeFrame dlg = new InputBarcodeFrame(null,iORecordDetailTmp);
			dlg.pack();
			dlg.setVisible(true);
			if(!dlg.isOk()){
				return;
			}
		}
	};
	/**
	 * F12 action.
	 */
	private Action relocationAction=new AbstractAction(){
		  @Override
		    public void actionPerformed(ActionEvent e) {
		        relocationBar();
		    }
	};
	private Action rePackAction=new AbstractAction(){
		  @Override
		    public void actionPerformed(ActionEvent e) {
		        
		    }
	};
	
	/**
	 * F11 action.
	 */
	private Action queryAction=new AbstractAction(){
		  @Override
		    public void actionPerformed(ActionEvent e) {
			 queryCanCheckInfo();
		    }
	};
	  /**
	   * F9: lets the user pick an earlier pack record and print its label again.
	   */
	  private Action printAction=new AbstractAction(){  
		    public void actionPerformed(ActionEvent e) {
		    	againexistsPrintbar();
		    }
	};
	/**
	 * F10 runs onekeycheck only when the current entry's subsystem parameter checkPanelNew_F10 is
	 * exactly "1"; any lookup failure is printed and nothing runs.
	 */
	private Action onekeycheckAction=new AbstractAction(){  
		   public void actionPerformed(ActionEvent e) {
				try {
					String checkPanelNew_F10= getSubSysParam(ErpClientUserManager
					.getEntry().getEntryid(),"checkPanelNew_F10");
					
					  if(checkPanelNew_F10!=null&&checkPanelNew_F10.equals("1")){
						  onekeycheck();
					  }
					
				} catch (Exception e1) {

					e1.printStackTrace();
				}
		    	
		    }
	   }; 
	 /**
	  * F4 action.
	  */
	 private Action pinpackAction =new AbstractAction(){
	    @Override
	    public void actionPerformed(ActionEvent e) {
			
	    	pinMybox();
	    }
	};
	
/**
 * F6 action.
 */
private Action cleanAction =new AbstractAction(){
    @Override
    public void actionPerformed(ActionEvent e) {
    	clear();
    }
};

/**
 * Empties both fields, the task table and the header properties, then returns focus to the entry
 * field; the detail form on the right keeps its values.
 */
private void clear(){
	trun_box.setText("");
	inputfeild.setText("");
	//清空表格
	iORecordDetailTmpTableForm.clearList();
	// 清空表头信息
	checkQueryInfoForm.resetProperty("checkMan");
	checkQueryInfoForm.resetProperty("busitype");
	checkQueryInfoForm.resetProperty("busitype");
	checkQueryInfoForm.resetProperty("deskposno");
	checkQueryInfoForm.resetProperty("docid");
	// Focus and select-all prepare the field for the next scan.
	inputfeild.requestFocus();
	setInputfieldSelectAll();
}
private Action rfErrorAction=new AbstractAction(){
    public void actionPerformed(ActionEvent e) {

    }
};
private Action refreshAction=new AbstractAction(){
    public void actionPerformed(ActionEvent e) {
    	refresh();
    }
};
/**
 * Reloads the current document by clearing the panel and querying it again.
 */
private void refresh(){
	// The header values are captured before clear() resets them; read afterwards, they would
	// already be empty.
	Object docid =  checkQueryInfoForm.getPropertyValue("docid");
	Object deskposno =  checkQueryInfoForm.getPropertyValue("deskposno");
	
	clear();
	try {
		if (!ObjectHelper.isNULL(docid)) {
			String text = docid.toString();
			String checkuseposidString = getSubSysParam(ErpClientUserManager
					.getEntry().getEntryid(), "checkuseposid");
			// When the entry's checkuseposid parameter is "1", the desk position number is
			// re-queried instead of the document id, matching how queryTask interprets input in
			// that mode.
			if (checkuseposidString != null && checkuseposidString.equals("1")) {
				text = deskposno.toString();
			}
			if (!ObjectHelper.isNULL(text)) {
				// queryTask reads its input from inputfeild, so the text is placed there first.
				inputfeild.setText(text);
				queryTask();
				inputfeild.requestFocus();
				setInputfieldSelectAll();
			}
		}

	} catch (Exception e) {
		e.printStackTrace();
	}
}
	/**
	 *根据商品id获得对应的商品信息
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	public Goods getGoodsById(Long goodsid) throws Exception {
		// Loads the goods by id through HQL and returns the first match, or null when none is
		// found.
		String hql = "from Goods as o where o.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<Goods> dataList = BusiHelper.doSelectByHql(hql, params);
		if(!ObjectHelper.isNULL(dataList)){
			Goods goods=dataList.get(0);
			return goods;
		}
		return null;

	}
	public List<String> getEcodeList() {
		try {
			// The dialog is modal and owned by a new frame. Cancelling returns null. Any exception
			// is shown in a message box and also returns null.
			InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
			dlg.pack();
			dlg.setVisible(true);
			if (!dlg.isOk()) {
				return null;
			}
			Vector<String> ecodelst = dlg.getEcode();
			return ecodelst;
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage());
			return null;
		}
	}


	/**
	 * 向服务上发请求
	 *
	 *
	 */
	public Courier sendToServer(String commandId,Map reqParamMap,List entityList) {
		// A null map is replaced by a new one; otherwise the caller's map is changed in place by
		// adding "commandId". The entityList argument is not forwarded.
		if (reqParamMap == null) {
			reqParamMap = new HashMap();
		}
		reqParamMap.put("commandId", commandId);
		Courier respCourier = sendRequest(commandId, reqParamMap);

		return respCourier;
	}


	/**
	 * Copies the parameters into a new Courier and sends it synchronously to "eotserver".
	 */
	private Courier sendRequest(String commandId,Map reqParamMap){


		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);

		EOTReqHelper reqHelper = new EOTReqHelper();
		// The command id is prefixed with the view id and an underscore, e.g. "packing" becomes
		// "<viewId>_packing", so checkView must be set.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", checkView.getId()+"_"+commandId);


		return respCourier;
	}

	/**
	 * The code itself is passed as the default, so a key without a defined message is returned
	 * unchanged.
	 */
	protected String getMessage(String messageCode) {
		return this.getApplicationContext().getMessage(messageCode, null, messageCode, Locale.getDefault());
	}
	protected ApplicationContext getApplicationContext() {
		return this.getApplication().getApplicationContext();
	}

	protected Application getApplication() {
		return Application.instance();
	}

	 //录入框按回车时复核或按单号查询，上下箭头切换表格选中行
	@Override
	public void keyPressed(KeyEvent event) {
		// Only key presses in inputfeild are handled; Enter decides between query and check, and
		// the arrow keys move the table selection with wrap-around.
		Object source = event.getSource();
		
		if (source instanceof JTextField) {
			if (source.equals(inputfeild)) {
				// Enter is detected by its key character, and each branch ends by re-selecting the
				// field text.
				if (event.getKeyChar() == '\n') {
					String text = inputfeild.getText();
					
					//判断货品输入框是否有值
					if (text == null || text.length()<=0) {
						//回车时如果表格只有一条记录且该下单位时则直接出现下单框
						JTable table = iORecordDetailTmpTableForm.getTable();
						// With an empty field, Enter checks the table row: a single row is
						// selected first, several rows use the current selection, and an empty
						// table does nothing.
						if(table.getRowCount()==1){
							iORecordDetailTmpTableForm.setSelectedIndexByView(0);
							check();
						}else if(table.getRowCount()>1){
                            check();
						}
						return;
					} else {
						//判断箱号输入框是否有值
						String turnboxno = this.trun_box.getText();
						//判断是否只有商品没有箱号
						if(turnboxno!=null&&turnboxno.length()>0){
							//判断是否表格是否为空
                            JTable table = iORecordDetailTmpTableForm.getTable();
                            // With text and a loaded document, the text has already filtered and
                            // reselected the table through the document listener, so Enter checks
                            // that row.
                            if(table.getRowCount()==1){//只有一条记录时执行
                                iORecordDetailTmpTableForm.setSelectedIndexByView(0);
                                check();
                            }else if(table.getRowCount()>1){//表格有多条记录执行
                                check();//下单
                            }
						}else{//没有箱号，按输入的单号查询
							// With no document loaded, the typed text is taken as a document or
							// desk-position number.
							queryTask();
						}

					}
				// Selecting all makes the next scan replace this entry.
				setInputfieldSelectAll();	
				}
				//向下箭头
				if (event.getKeyCode() == KeyEvent.VK_DOWN) {
					// 选中表格中的下一条记录
					JTable table = iORecordDetailTmpTableForm.getTable();
					// Only a non-empty table is navigated, and the entry text is re-selected
					// either way.
					if (table.getRowCount() > 0) {
						int selectedIndex = iORecordDetailTmpTableForm
								.getSelectedIndex();
						List dataListByView = iORecordDetailTmpTableForm
								.getDataListByView();
						// Down wraps from the last row to the first; with 5 rows, index 4 goes to
						// 0.
						if (selectedIndex >= dataListByView.size() - 1) {
							iORecordDetailTmpTableForm.setSelectedIndexByView(0);
						} else {
							iORecordDetailTmpTableForm
									.setSelectedIndexByView(selectedIndex + 1);
						}
					}
					setInputfieldSelectAll();
					return;
				}
				//向上箭头
				if (event.getKeyCode() == KeyEvent.VK_UP) {
					// 选中表格中的上一条记录
					JTable table = iORecordDetailTmpTableForm.getTable();
					if (table.getRowCount() > 0) {
						int selectedIndex = iORecordDetailTmpTableForm
								.getSelectedIndex();
						List dataListByView = iORecordDetailTmpTableForm
								.getDataListByView();
						// Up wraps from the first row, or from no selection (-1), to the last;
						// with 5 rows it goes to 4.
						if (selectedIndex <= 0) {
							iORecordDetailTmpTableForm
									.setSelectedIndexByView(dataListByView.size() - 1);
						} else {
							iORecordDetailTmpTableForm
									.setSelectedIndexByView(selectedIndex - 1);
						}
					}
					setInputfieldSelectAll();
					return;
				}
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent event) {

	}

	@Override
	public void keyTyped(KeyEvent event) {
		
	}
	
	/**
	 * Force-completes the selected row after checks against the stored record and user
	 * confirmation, then updates the row from the server response the same way checkIoRecord does.
	 */
	public void forceCheck() {
		try{
			// A negative index means no row is selected, and nothing happens.
			int selectedIndex = iORecordDetailTmpTableForm.getSelectedIndex();
			String docid = (String)checkQueryInfoForm.getPropertyValue("docid");
			if (selectedIndex >= 0) {
				if(docid==null)return;
				Long inoutid = iORecordDetailTmp.getInoutid();
				Long iodtlid = iORecordDetailTmp.getIodtlid();

				if (inoutid == null){
					return;
				}
				String result="";
				boolean showConfirmMsg=true;
				String hql="from IORecordTmp as iotmp ,Goods goods where iotmp.inoutid=:inoutid and iotmp.goodsid=goods.goodsid";
				Map params = new HashMap();
				params.put("inoutid", inoutid);
				// The HQL join returns one Object[] per row, holding the IORecordTmp at 0 and its
				// Goods at 1.
				List resultList= BusiHelper.doSelectByHql(hql, params);

				for(int i=0;i<resultList.size();i++){
					Object[] object = (Object[]) resultList.get(i);
					IORecordTmp ioRecordtmp= (IORecordTmp) object[0];
					Long comfrom = ioRecordtmp.getComefrom();
					// A comefrom of 2 stops with a prompt before any further lookup or server
					// call.
					if(comfrom==2){//采退订单直接返回
						showMessage("提示", "采退订单不允许短拣！");
						return;
					}
				String hql2="from IORecordDetailTmp as iodtltmp where iodtltmp.iodtlid=:iodtlid";
				Map dtlmap = new HashMap();
				dtlmap.put("iodtlid", iodtlid);
				List dtlList= BusiHelper.doSelectByHql(hql2, dtlmap);
				// The stored detail row, not the table copy, decides the current check status.
				IORecordDetailTmp iodtltmp= (IORecordDetailTmp) dtlList.get(0);
				Long checkstatus = iodtltmp.getCheckstatus();
				// Status 1 means the row is already complete, so no force check is sent.
				if(checkstatus != null && checkstatus == 1L){
					showMessage("提示", "该出库细单已经复核完成！");
					return ;
				}
             Long dbcheck=0L;
          	 Goods goods = (Goods) object[1];
          	 dbcheck = goods.getAgainchkflag();//是否需要二次复核
          	 Long checkmanid = iodtltmp.getCheckmanid();
			 // A null first-check quantity counts as zero, so with a first check never recorded,
			 // any non-zero current quantity differs from it.
			 BigDecimal checkedqty1 = iodtltmp.getCheckedqty1()==null?BigDecimal.ZERO:iodtltmp.getCheckedqty1();//第一复核人强制复核时的数量
			 // The quantity submitted is whatever the detail form's "chkqty" currently holds.
			 BigDecimal checkedqty = (BigDecimal)this.getiORecordDetailTmpForm().getPropertyValue("chkqty");//本次复核数量
			 
          	// These rules apply only when the goods' againchkflag is 1, that is, when the row
          	// needs two checkers.
          	if(dbcheck != null && dbcheck == 1L){
          			
          		Long checkman2id = ErpClientUserManager.getEmployee().getEmployeeId();
          		// At status 2 the employee who did the first check cannot also finish it; a
          		// different employee has to log in.
          		if(checkmanid !=null && checkmanid.equals(checkman2id) && checkstatus != null && checkstatus == 2L){//如果第一复核人就是当前登录人，且状态是第一复核人已复核
          			showMessage("提示", "ID为"+goods.getGoodsid()+"的货品，需要第二复核人登录系统完成复核！");
          			return;//提示不能再强制复核
          		}else if(checkedqty1.compareTo(checkedqty) != 0 && checkstatus != null && checkstatus == 2L){//如果第一复核人复核数量和本次的不一致
          			// For a different employee at status 2, a quantity mismatch (e.g. first check
          			// 10, current 8) gets its own confirmation, and accepting it skips the generic
          			// one below.
          			int confirmFlag = JOptionPane.showConfirmDialog(this,"本次复核数量("+checkedqty+")不等于第一复核人复核数量("+checkedqty1+"),\n您确定要强制完成吗？","友情提示",JOptionPane.OK_CANCEL_OPTION);
            		
            		if(confirmFlag != JOptionPane.OK_OPTION){
            			return;
            		}else {
            			showConfirmMsg=false;
            		}
          		
          		}
          		}
          	  //不需要复核显示，需要复核但是第三人身份强制复核也直接确认
              if(showConfirmMsg){
          		// Every other path asks this generic confirmation; cancelling sends nothing.
          		int confirmFlag = JOptionPane.showConfirmDialog(this,"您确定要强制完成吗？","友情提示",JOptionPane.OK_CANCEL_OPTION);
          		if(confirmFlag != JOptionPane.OK_OPTION){
          			return;
          		}
              }
              
              params = new HashMap();
              params.put("checkedqty", checkedqty);
              params.put("iodtlid", iodtlid);
              
			    // Only the quantity and iodtlid are sent; the server works out the new status and
			    // checker.
			    Courier resp =sendToServer("forcefinishCheck",params,null);
                result =  (String)resp.getParamMap().get("result");
				String message = (String)resp.getParamMap().get("message");
		
				if(result.equals("success")){
					Toast.showTost(100, message, new Point(-1, -1));
					//初始化商品信息
							 
		        	IORecordDetailTmp respioRecordDtl= (IORecordDetailTmp) resp.getParamMap().get("ioRecorddtl");
		        	// Null quantities in the response count as zero.
		        	BigDecimal chkqty=respioRecordDtl.getChkqty()==null?BigDecimal.ZERO:respioRecordDtl.getChkqty();
		        	BigDecimal chkqty1=respioRecordDtl.getCheckedqty1()==null?BigDecimal.ZERO:respioRecordDtl.getCheckedqty1();
		        	BigDecimal dtlgoodsqty=respioRecordDtl.getDtlgoodsqty()==null?BigDecimal.ZERO:respioRecordDtl.getDtlgoodsqty();
            	iodtltmp.setChkqty(chkqty);
            	iodtltmp.setCheckedqty1(chkqty1);
            	// checkmanid is replaced by the server's value, so the comparison further down
            	// uses the checker recorded after this call.
            	checkmanid=respioRecordDtl.getCheckmanid();
            	
            	Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
            	Long dbcheck2=goods.getAgainchkflag()==null?0L:goods.getAgainchkflag();
				 checkstatus = respioRecordDtl.getCheckstatus()==null?0L:respioRecordDtl.getCheckstatus();	
            	BigDecimal unCheckedQty=BigDecimal.ZERO;
				// Unchecked quantity is dtlgoodsqty minus checkedqty1 (status 0, or status 2 when
				// the current user was that checker) or dtlgoodsqty minus chkqty otherwise.
				// Example: 10 ordered, first check 10, chkqty 4, status 2, another user gives 6.
				if(dbcheck2.equals(1L)){//需要复核,表示出库细单需要经过二次复核
					if(checkstatus.equals(0L)){//未复核,未复核数量为总数量-第一复核数量
						unCheckedQty = iodtltmp.getDtlgoodsqty().subtract(chkqty1);
					}else if(checkstatus.equals(2L)){//第一复核完成
						if(employeeId.equals(checkmanid)){
							unCheckedQty = iodtltmp.getDtlgoodsqty().subtract(chkqty1);
						}else{
							unCheckedQty = iodtltmp.getDtlgoodsqty().subtract(chkqty);	
                        }
						
					}else {//复核完成
                        unCheckedQty = iodtltmp.getDtlgoodsqty().subtract(chkqty);
					}
					
				}else{//不需要经过二次强制复核
                    unCheckedQty = iodtltmp.getDtlgoodsqty().subtract(chkqty);
				}
				// The stored row object is updated, and the detail form receives the new values
				// through silent property sets.
				iodtltmp.setCheckstatus(checkstatus);
				iodtltmp.setCheckdate(respioRecordDtl.getCheckdate());
				iodtltmp.setCheckMan(respioRecordDtl.getCheckMan());
				iodtltmp.setCheckmanid(respioRecordDtl.getCheckmanid());
				iORecordDetailTmpForm.setPropertyValueSilent("nocheckedqty", unCheckedQty);
				iORecordDetailTmpForm.setPropertyValueSilent("checkstatus", checkstatus);
				iORecordDetailTmpForm.setPropertyValueSilent("chkqty", chkqty);
				inputfeild.setText("");
				inoutid = iodtltmp.getIORecordTmp().getInoutid();
				iodtlid = iodtltmp.getIodtlid();	
				inputfeild.setText("");
				filterField.setText("");
				List curDataList = iORecordDetailTmpTableForm.getDataListByView();		
				// After a successful force check, the row is always taken out of view type "0",
				// whatever the remaining quantity; in other views the table stays as it is.
				if(curDataList.size() != 0 && iORecordDetailTmpTableForm.getViewType().equals("0")){					
					// The backward scan stops at the first row with the same iodtlid, removes it
					// from the shown list and hands it to doMoveTo, then revert refreshes the
					// table.
					for(int j = curDataList.size()-1;j>=0;j--){
						IORecordDetailTmp rowIo = (IORecordDetailTmp)curDataList.get(j);
						if(rowIo.getIodtlid().equals(iodtlid)){
							curDataList.remove(j);
							iORecordDetailTmpTableForm.doMoveTo(rowIo);
							break;
						}
					}
					iORecordDetailTmpTableForm.revert();
				}
				// 表格中选中第一条
				iORecordDetailTmpTableForm.setSelectedIndexByView(0);
			
			}else{
				showMessage("错误", message);
			}
			}
			}
		}catch(Exception e){
			// Failures are printed and logged, and the panel is left as it was.
			e.printStackTrace();
			logger.error("强制复核失败", e);
		}
	}

	public void check() {
		//输入货品条码
		barcode = scanBarcode();
		// Opens the check-entry dialog for the current row, after an optional goods barcode
		// prompt, and offers packing once the list is empty.
		ScatterCheckResult result = new ScatterCheckResult();
		// The lot's production date, expiry date and lot number prefill the dialog; the current
		// row must carry a lot number.
		result.setProddate(iORecordDetailTmp.getLotNumber().getProddate());//生产日期
		result.setValiddate(iORecordDetailTmp.getLotNumber().getInvaliddate());//失效日期
		result.setLotno(iORecordDetailTmp.getLotNumber().getLotno());//批号
	 checkInputDialog = new TitledPageApplicationDialog() {
					private ScatterCheckResultForm scatterCheckResultForm= new ScatterCheckResultForm(
							result,"scatterCheckResult");
					protected JComponent createDialogContentPane() {
						JComponent control = scatterCheckResultForm.getControl();
                        Map<String, JComponent[]> componentsMap = scatterCheckResultForm.getComponentsMap();
                        // These three fields get a 50-point monospaced bold font.
                        String[] cols = {"proddate","validdate","lotno"};
                        for (int i = 0; i < cols.length; i++) {
                            String col = cols[i];
                            JComponent[] jComponents = componentsMap.get(col);
                            for (int j = 0; j < jComponents.length; j++) {
                                if (jComponents[j] instanceof JFormattedTextField) {
                                    jComponents[j].setFont(new Font("Monospaced",Font.BOLD,50));
                                }
                            }
                        }
						return control;
					}
				
					// Returning false keeps the dialog open, so a rejected check leaves the red
					// message visible for correction.
					protected boolean onFinish() {	
						boolean isSuccess = checkIoRecord(result,scatterCheckResultForm);
						if(!isSuccess){
							return false;
						}
						//重新设置货品输入框的值
						inputfeild.requestFocus();
						setInputfieldSelectAll();
						return true;
					}
					protected String getTitle() {
						return "录入复核信息";
					}
				};
				// showDialog blocks until the dialog closes, so the lines after it run only once
				// entry is finished or cancelled.
				checkInputDialog.setTitle("录入复核信息");
				checkInputDialog.showDialog();
				inputfeild.requestFocus();
				setInputfieldSelectAll();
				// Runs after every close, confirmed or cancelled, so an empty list always triggers
				// the packing offer.
				isNeedPack();
	}

	/**
	 * 是否需要装箱
	 */
	private void isNeedPack() {
		// A null or empty final event list means no rows remain to check; confirming runs pack().
		EventList finalEventList = iORecordDetailTmpTableForm.getFinalEventList();
		if(finalEventList ==null||finalEventList.size()<=0){
			ConfirmationDialog dialog = new ConfirmationDialog("提示","拣货单已经复核完成，是否装箱？") {
				protected void onConfirm() {
					pack();
				}
			};
			dialog.showDialog();
		}
	}

	/**
	 * 扫描货品条码
	 * @return
	 */
	private String scanBarcode() {
		// Returns the barcode entered for goods that have none, or an empty string when no prompt
		// is needed.
		try{
			 // Goods that already carry a barcode never trigger the prompt.
			 String goodsBarcode = iORecordDetailTmp.getIORecordTmp().getGoods().getBarcode();

			if(goodsBarcode!=null&&goodsBarcode.trim().length()>0){//有货品条码，直接返回
					return "";
			}
			// If reading the goods or the parameter throws, the exception is printed and
			// isScanBarcode can stay null, which leads to the no-prompt return at the end.
			if(isScanBarcode ==null){
				isScanBarcode = getSubSysParam(
							ErpClientUserManager.getEntry().getEntryid(),
							"isScanBarcode");
				//为空默认为0
				if (isScanBarcode == null) {
						 isScanBarcode = "0";
				}			
			}		
		}catch(Exception e){
			e.printStackTrace();		
		}	

		// A value of "0" skips the prompt; any other value asks for the barcode.
		if(isScanBarcode!=null&&!isScanBarcode.equals("0")){
			final JTextField barcodeField = new JTextField();
			TitledApplicationDialog dialog=new TitledApplicationDialog(){
				@Override
				protected ActionCommand getFinishCommand() {
					return super.getFinishCommand();

				}
				@Override
				protected boolean onFinish() {
					String text = barcodeField.getText();
					// Finishing always closes the dialog, whatever the field contains.
					return true;
				}

				@Override
				protected JComponent createTitledDialogContentPane() {
					getFinishCommand();

					return barcodeField;
				}
				@Override
				protected void onCancel() {
					super.onCancel();
				}
				};
				dialog.setTitle("扫描货品条码");
				dialog.showDialog();
				
				// A non-empty entry is stored on the in-memory goods of the current row, and
				// checkIoRecord sends that row to the server.
				if(barcodeField.getText()!=null&&barcodeField.getText().length()>0){
					iORecordDetailTmp.getIORecordTmp().getGoods().setBarcode(barcodeField.getText());
					 Goods goods=iORecordDetailTmp.getIORecordTmp().getGoods();
					 goods.setBarcode(barcodeField.getText());
                }
			return barcodeField.getText();
		}
		return "";

	}


	/**
	 * Validates the dialog input, sends the check for the selected row and updates the row, detail
	 * form and table from the response; the return value decides whether the dialog closes.
	 */
	public boolean checkIoRecord(ScatterCheckResult scatterResult,ScatterCheckResultForm form) {
		BigDecimal goodsqty =scatterResult.getGoodsqty();
		// A missing quantity keeps the dialog open with a toast.
		if(goodsqty==null){
			Toast.showTost(100, "请录入复核数量", new Point(-1, -1));
			return false;
		}
	   Map map =new HashMap();
		
		map.put("goodsqty", goodsqty);
		int selectedIndex = iORecordDetailTmpTableForm.getSelectedIndex();
		// With no selected row, nothing is sent and true is returned, which closes the dialog.
		if (selectedIndex >= 0) {

				if(barcode != null && !barcode.equals("")){//判断录入的条码是否为空
					iORecordDetailTmp.getIORecordTmp().getGoods().setBarcode(barcode);//根据商品的id给商品设置货品条码
				}
				// The whole current row travels as "ioRecord", so any barcode set above goes with
				// it.
				map.put("ioRecord", iORecordDetailTmp);
			    Courier resp =sendToServer("checkIoRecord",map,null);
				String result =  (String)resp.getParamMap().get("result");
				String message =  (String)resp.getParamMap().get("message");
				// On failure the server message is written into the form's message field and its
				// components 0 to 2 are painted red; the form must register three components under
				// "message".
				if(!result.equals("success")){//复核失败
					scatterResult.setMessage(message);
					//显示复核错误信息
					form.setPropertyValueSilent("message", message);
					JComponent[] jComponents = form.getComponentsMap().get("message");
                    jComponents[1].setForeground(Color.RED);
                    jComponents[2].setForeground(Color.RED);
                    jComponents[2].setBackground(Color.red);
                    jComponents[0].setForeground(Color.RED);
					return false;
				}
				// Only the two exact completion messages from the server get a modal dialog; every
				// other success message appears as a toast.
				if(!message.equals("一复完成")&&!message.equals("二复完成")){//弹出顶部空提示
					Toast.showTost(100, message, new Point(-1, -1));
				}else{//二复或一复完成时提示弹窗
					showMessage("提示", message);
				}

				//初始化商品信息
	        	IORecordDetailTmp respioRecordDtl= (IORecordDetailTmp) resp.getParamMap().get("ioRecorddtl");
	        	// Null quantities in the response count as zero.
	        	BigDecimal chkqty=respioRecordDtl.getChkqty()==null?BigDecimal.ZERO:respioRecordDtl.getChkqty();
	        	BigDecimal chkqty1=respioRecordDtl.getCheckedqty1()==null?BigDecimal.ZERO:respioRecordDtl.getCheckedqty1();
	        	BigDecimal dtlgoodsqty=respioRecordDtl.getDtlgoodsqty()==null?BigDecimal.ZERO:respioRecordDtl.getDtlgoodsqty();
        	iORecordDetailTmp.setChkqty(chkqty);
        	iORecordDetailTmp.setCheckedqty1(chkqty1);
			Long checkmanid=respioRecordDtl.getCheckmanid();
			Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
			Goods goods= iORecordDetailTmp.getIORecordTmp().getGoods();
        	Long dbcheck2=goods.getAgainchkflag()==null?0L:goods.getAgainchkflag();
			Long checkstatus = respioRecordDtl.getCheckstatus()==null?0L:respioRecordDtl.getCheckstatus();
			BigDecimal unCheckedQty=BigDecimal.ZERO;
				// Same formula as forceCheck: with two checkers, status 0 or status 2 for the
				// first checker use checkedqty1, and every other case uses chkqty. Example: 10
				// ordered, chkqty 10 gives 0 unchecked.
				if(dbcheck2.equals(1L)){//需要复核,表示出库细单需要经过二次复核
					if(checkstatus.equals(0L)){//未复核,未复核数量为总数量-第一复核数量
						unCheckedQty = iORecordDetailTmp.getDtlgoodsqty().subtract(chkqty1);
					}else if(checkstatus.equals(2L)){//第一复核完成
						if(employeeId.equals(checkmanid)){
							unCheckedQty = iORecordDetailTmp.getDtlgoodsqty().subtract(chkqty1);
						}else{
							unCheckedQty = iORecordDetailTmp.getDtlgoodsqty().subtract(chkqty);
                        }
						
					}else {//复核完成
                        unCheckedQty = iORecordDetailTmp.getDtlgoodsqty().subtract(chkqty);
					}
					
				}else{//不需要经过二次强制复核
                       unCheckedQty = iORecordDetailTmp.getDtlgoodsqty().subtract(chkqty);
				}
				// The current row is updated in place, and the detail form gets the new quantities
				// and status through silent property sets.
				iORecordDetailTmp.setCheckstatus(checkstatus);
				iORecordDetailTmp.setCheckdate(respioRecordDtl.getCheckdate());
            	
            	iORecordDetailTmp.setCheckMan(respioRecordDtl.getCheckMan());
            	iORecordDetailTmp.setCheckmanid(respioRecordDtl.getCheckmanid());
				iORecordDetailTmpForm.setPropertyValueSilent("nocheckedqty", unCheckedQty);
				iORecordDetailTmpForm.setPropertyValueSilent("checkstatus", checkstatus);
				iORecordDetailTmpForm.setPropertyValueSilent("chkqty", chkqty);
				iORecordDetailTmpForm.setPropertyValueSilent("checkedqty1", chkqty1);
            	

	        	Long inoutid = iORecordDetailTmp.getIORecordTmp().getInoutid();
			    Long iodtlid = iORecordDetailTmp.getIodtlid();	
				Long goodsid = iORecordDetailTmp.getIORecordTmp().getGoodsid();
				Long ecodeflag = iORecordDetailTmp.getIORecordTmp().getGoods().getEcodeflag()==null?0L:iORecordDetailTmp.getIORecord().getGoods().getEcodeflag();//是否监管码商品
					inputfeild.setText("");//重新设置条码值为空							
					inputfeild.setText("");
					filterField.setText("");
					// Rows move only when the shown list is non-empty.
					List curDataList = iORecordDetailTmpTableForm.getDataListByView();		
					if(curDataList.size() != 0 ){
						// In view "0" a row with nothing left unchecked (e.g. 10−10=0) leaves the
						// list; in view "1" a row with something left (e.g. 10−6=4) leaves it
						// instead.
						if (unCheckedQty.compareTo(BigDecimal.ZERO)<=0&&iORecordDetailTmpTableForm.getViewType().equals("0")) {
							if (checkstatus.equals(1L)) {
									ecodeflag.equals(1L);

							}
                            // Backward search by iodtlid; the first match is removed from the
                            // shown list, moved with doMoveTo, and the table reverted.
                            for(int i = curDataList.size() - 1;i>=0;i--){
                                IORecordDetailTmp rowIo = (IORecordDetailTmp)curDataList.get(i);
                                if(rowIo.getIodtlid().equals(iodtlid)){
                                    curDataList.remove(i);
                                    iORecordDetailTmpTableForm.doMoveTo(rowIo);
                                    break;//找到该记录后跳出循环
                                }
                            }
                            iORecordDetailTmpTableForm.revert();
                        } else if(unCheckedQty.compareTo(BigDecimal.ZERO)>0&&iORecordDetailTmpTableForm.getViewType().equals("1")) {
                            if (checkstatus.equals(1L)) {
                                ecodeflag.equals(1L);

                            }
                            for(int i = curDataList.size() - 1;i>=0;i--){
                                IORecordDetailTmp rowIo = (IORecordDetailTmp)curDataList.get(i);
                                if(rowIo.getIodtlid().equals(iodtlid)){//当前记录,将该记录移到另一列表中
                                    curDataList.remove(i);
                                    iORecordDetailTmpTableForm.doMoveTo(rowIo);
                                    break;//找到该记录后跳出循环
                                }
                            }
                            iORecordDetailTmpTableForm.revert();
                        }

					}

				// 表格中选中第一条
			iORecordDetailTmpTableForm.setSelectedIndexByView(0);
		}
		
		// True closes the dialog.
		return true;
	}


/**
 * 通过系统变量的key获得指定的值
 * @param subSystemId
 * @param paramKey
 * @return
 * @throws Exception
 */
public String getSubSysParam(Long subSystemId, String paramKey)
		throws Exception {
	// Reads the value for one key of one subsystem (callers pass the current entry id). Only the
	// first row is used, and no row gives null. Exceptions reach the caller.
	String sql = "select value from eot_subsystem_param t \n"
			+ "where t.subsystemid=:subsystemid and t.key=:key";
	EOTMap map = new EOTMap();
	map.put("subsystemid", subSystemId);
	map.put("key", paramKey);
	List<Map<String, String>> list = BusiHelper.doSelectBySql(sql, map);
	if (list != null && list.size() > 0) {

		// Rows come back as EOTMap, which is why the cast works here.
		return ((EOTMap) list.get(0)).getString("value");
	}
	return null;
}

/**
 * Resolves the entered number into a document, loads its detail rows and fills the header.
 */
private void queryTask() {
		// 取得文本框中输入的单号
	String text = inputfeild.getText().toUpperCase().trim();
    // The normalised input is shown in trun_box at once, which also marks a document as loaded for
    // keyPressed.
    trun_box.setText(text);
	// docid defaults to the raw input with comefrom 0, which is what the server receives when
	// desk-position mode is off or the lookups below throw.
	String docid = text;

	
	Long comefrom = 0L;
	try {
		// With checkuseposid set to "1", the input names a check-desk position and the document is
		// found through it.
		String checkuseposidString = getSubSysParam(ErpClientUserManager
				.getEntry().getEntryid(), "checkuseposid");
		// 判断是否按复核台查找发货单，否则按分单单号
		if (checkuseposidString != null && checkuseposidString.equals("1")) {
			// checkdeskno comes from local properties.
			String checkdeskno=PropertiesUtil.getProperties("checkdeskno");
            String textrule = "^[A-Z].*";
            // Input was upper-cased above, so "ab1" becomes "AB1" and counts as starting with a
            // letter; input such as "12" gets the checkdeskno prefix.
            boolean match = text.matches(textrule);
            if(!match){//不以字母开头时补上复核台编号前缀
                text=checkdeskno + "" + text;
            }
			
			// Finds the sales document behind the first pick at that desk position that still has
			// a detail with checkstatus other than 1; only the first row's salesid is used.
			String sql = "select c.salesid salesid\n" + " from bms_sa_doc c, bms_sa_dtl g \n"
					+ " where c.salesid = g.salesid \n"
					+ "  and g.salesdtlid in \n"
					+ "      (select a.sourceid \n"
					+ "        from bms_st_io_dtl_tmp t, bms_st_io_doc_tmp a \n"
					+ "       where t.pickdocid in (select m.pickdocid \n"
					+ "                               from bms_tr_pick_doc m \n"
					+ "                              where m.deskposid in (select deskposid from BMS_CHECK_DESK_POS  where deskposno=:deskposno)) \n"
					+ "         and a.comefrom=3 and t.inoutid = a.inoutid AND nvl(t.checkstatus,0)!=1)";
		     	EOTMap salesmap = new EOTMap();
		salesmap.put("deskposno", text);
		List<Map<String, String>> list = BusiHelper.doSelectBySql(sql, salesmap);
		// With no sales match, the same search runs for purchase-return documents (comefrom 2). If
		// both are empty, the user is told and the panel is cleared.
		if (list == null || list.size() == 0) {
			sql = "select c.sudocid sudocid\n" + " from bms_su_doc c, bms_su_dtl g \n"
					+ " where c.sudocid = g.sudocid \n"
					+ "  and g.sudocdtlid in \n"
					+ "      (select a.sourceid \n"
					+ "        from bms_st_io_dtl_tmp t, bms_st_io_doc_tmp a \n"
					+ "       where t.pickdocid in (select m.pickdocid \n"
					+ "                               from bms_tr_pick_doc m \n"
					+ "                              where m.deskposid in (select deskposid from BMS_CHECK_DESK_POS  where deskposno=:deskposno)) \n"
					+ "         and a.comefrom=2 and t.inoutid = a.inoutid AND nvl(t.checkstatus,0)!=1)";
	     	list = BusiHelper.doSelectBySql(sql, salesmap);
			if (list == null || list.size() == 0) {
				showMessage("提示", "没有找到销售发货单或采购退货单");
				clear();
				return;
			}else{
				// The found id replaces docid, and comefrom tells the server which kind of
				// document it is (2 here, 3 for sales).
				comefrom = 2L;
				EOTMap firstmap = (EOTMap) list.get(0);
				Long docidLong = firstmap.getLong("sudocid");
				docid = String.valueOf(docidLong);
			}
		}else{
			comefrom = 3L;
			EOTMap firstmap = (EOTMap) list.get(0);
			Long docidLong = firstmap.getLong("salesid");
			docid = String.valueOf(docidLong);
		}
		}
	} catch (Exception e) {
		// Lookup errors are only printed, and the query continues with the raw input and comefrom
		// 0.
		e.printStackTrace();
	}

	Map map = new HashMap();
	map.put("docid", docid);
	map.put("comefrom", comefrom);
	// 服务器根据箱号查询待复核中的detail记录
	Courier resp = sendToServer("queryTurnBox", map, null);
	// The server returns a resultMap whose "type" says which document kinds matched.
	String result = (String) resp.getParamMap().get("result");
	if (result.equals("success")) {
		Map resultMap = (Map) resp.getParamMap().get("resultMap");
		// Type "3" means both kinds matched and the user picks the business type; "1" loads the
		// sales lists (busitype 3) and "2" the return lists (busitype 2).
		String type = (String) resultMap.get("type");
		// 1代表是发货单
		Long busitype = null;
		List checkedList = new ArrayList();
		List uncheckList = new ArrayList();
		if (type.equals("3")) {
			// The dialog is modal; if its flag is false after closing, both lists stay empty and
			// the table is cleared below.
			BusiTypeDialog busiTypeDialog=new BusiTypeDialog();
			busiTypeDialog.showDialog();
			BusiType busiType = busiTypeDialog.getBusiType();
			busitype = busiType.getBusitype();
			// Without a business type, the method stops before touching the table or header.
			if(busitype==null){
				showMessage("提示", "请选择业务类型");	
				return;
			}
			if(busiTypeDialog.flag){
				if (busitype.equals(ComeFrom.SA)) {
					checkedList = (List) resultMap.get("sachecked");
					uncheckList = (List) resultMap.get("sauncheck");
				} else {
					checkedList = (List) resultMap.get("suchecked");
					uncheckList = (List) resultMap.get("suuncheck");
				}

			}
		} else if (type.equals("1")) {
			// Sales document: lists "sachecked" and "sauncheck".
			checkedList = (List) resultMap.get("sachecked");
			uncheckList = (List) resultMap.get("sauncheck");
			busitype = 3L;
		} else if (type.equals("2")) {
			checkedList = (List) resultMap.get("suchecked");
			uncheckList = (List) resultMap.get("suuncheck");
			busitype = 2L;
		}

		// The old rows are removed before both lists are loaded, and the table's selection then
		// becomes the current row.
		iORecordDetailTmpTableForm.clearList();
		// 更新界面
		iORecordDetailTmpTableForm.updateUIAfterQuery(checkedList, uncheckList);
		iORecordDetailTmpTableForm.getTable().requestFocus();


		this.iORecordDetailTmp = (IORecordDetailTmp) iORecordDetailTmpTableForm
				.getSelectData();
		//最后清空录入框

		inputfeild.setText("");

        // 更新表头容器的信息
        checkQueryInfo = new CheckQueryInfo();
        checkQueryInfo.setDocid(docid);
        // deskposno is shown only when the desk lookup replaced the input with a different
        // document id.
        if(!docid.equals(text)){
            checkQueryInfo.setDeskposno(text);
        }
        checkQueryInfo.setBusitype(busitype);
        checkQueryInfoForm.setPropertyValue("busitype", busitype);
        checkQueryInfoForm.setPropertyValue("docid", docid);
        if(!docid.equals(text)){
            checkQueryInfoForm.setPropertyValue("deskposno", text);
        }

		// The checker shown is the first unchecked row's checkMan, or the logged-in employee when
		// that row has none.
		if (uncheckList != null && uncheckList.size() > 0) {
			IORecordDetailTmp iORecordDetailTmp = (IORecordDetailTmp) uncheckList
					.get(0);
			if (iORecordDetailTmp != null) {
				Employee checkMan = iORecordDetailTmp
						.getCheckMan() ;
			if(checkMan == null){
			    checkMan =	ErpClientUserManager.getEmployee();
            }
                checkQueryInfo.setCheckMan(checkMan);
                checkQueryInfo.setBusitype(busitype);
                checkQueryInfoForm.setPropertyValue("docid", docid);
                if(!docid.equals(text)){
                    checkQueryInfoForm.setPropertyValue("deskposno", text);
                }
                checkQueryInfoForm.setPropertyValue("busitype", busitype);
                checkQueryInfoForm.setPropertyValue("checkMan", checkMan);
			}
		}
	} else {
		// On a failed query, the table and entry field are emptied but the header and trun_box
		// keep the typed value.
		iORecordDetailTmpTableForm.clearList();
		inputfeild.setText("");
		inputfeild.requestFocus();
	}
	// Column widths are refitted on both success and failure.
	iORecordDetailTmpTableForm.FitTableColumns(iORecordDetailTmpTableForm.getTable());
	inputfeild.requestFocus();
	setInputfieldSelectAll();
}

	/**
	 * A null or empty title falls back to the "Warm_prompt" message, and the dialog is shown at
	 * once.
	 */
	public void showMessage(String title ,String message ){
		if(title==null || "".equals(title)){
			title=getMessage("Warm_prompt");//警告提示
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

	/**
	 * F4 and the 拼箱 button both arrive here.
	 */
	public void pinMybox() {
		packbox();
    }
	/**
	 * 拼箱功能
	 *
	 *
	 */

	private void packbox() {
		// Lets the user combine rows of packable details into one box, restricted to the loaded
		// document's company and target position, then sends "pinPacking" and prints the box.
		try {
				Long busitype =(Long) checkQueryInfoForm.getPropertyValue("busitype");
				String docid = (String)checkQueryInfoForm.getPropertyValue("docid");
				// A business type is required, and it selects which document table supplies the
				// company and target position.
				if(busitype==null){
					showMessage("提示", "业务类型为空");
					return;
				}
				EOTPackingVPicker picker = new EOTPackingVPicker();
				Long transposid = null;
				Long companyid =null;
				// 单号只允许数字拼入SQL
				String docidValue = docid != null && docid.matches("\\d+") ? docid : "null";
				//拼箱的话客户和目标地点必须相同
				if (busitype.equals(2L)) {//采购退货单
					// docidValue is docid only when it is all digits; otherwise the literal null
					// goes into the where clause, which matches no row and leaves both filters
					// unset.
					String sql = "select doc.targetposid trposid,doc.supplyid companyid from bms_su_doc  doc  where doc.sudocid="+docidValue;
					List trposlist = iORecordDetailTmpTableForm.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if (trposlist != null && trposlist.size() > 0) {
						Map map = (Map) trposlist.get(0);
						// Numeric columns arrive as BigDecimal; a null value makes the conversion
						// throw, and the catch below shows that as an error.
						BigDecimal trposid =(BigDecimal) map.get("trposid");
						transposid = Long.valueOf(trposid.longValue());
						BigDecimal ids =(BigDecimal) map.get("companyid");
						companyid = Long.valueOf(ids.longValue());
					}

				} else if(busitype.equals(3L)){//销售发货单
					String sql = "select doc.targetposid trposid,doc.customid companyid from bms_sa_doc  doc  where doc.salesid="+docidValue;
					List trposlist = iORecordDetailTmpTableForm.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					if (trposlist != null && trposlist.size() > 0) {
						Map map = (Map) trposlist.get(0);
						BigDecimal trposid =(BigDecimal) map.get("trposid");
						transposid = Long.valueOf(trposid.longValue());
						BigDecimal ids =(BigDecimal) map.get("companyid");
						companyid = Long.valueOf(ids.longValue());
					}
				}
				// Each known value becomes a filter on the picker, so with both set only rows for
				// that company and target position are offered.
				List<HighQuery> querylist =new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				if(companyid!=null){
					query.setProperties("companyid");
					query.setValue1(companyid);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}

				if(transposid!=null){
					query = new HighQuery();
					query.setProperties("targetposid");
					query.setValue1(transposid);
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}

			picker.appendExtraWheres(querylist);
			picker.showView();
			// The picker is modal; no selection ends the method quietly.
			List<EOTPackingV> reultList = picker.getReultList();
			if (reultList == null || reultList.size() < 1)
				return;

			List<PackinInfo> packinInfoList = new ArrayList<PackinInfo>();
			for (int i = 0; i < reultList.size(); i++) {
				EOTPackingV eOTPackingV = reultList.get(i);
				BigDecimal canqty = eOTPackingV.getCanqty();
				BigDecimal checkedqty = eOTPackingV.getChkqty();
				// companyid is overwritten for every picked row, so the last row's company is the
				// one sent.
				companyid = eOTPackingV.getCompanyid();
				// Each row's pack quantity must be positive and no larger than its checked
				// quantity; with chkqty 5, a canqty of 6 or 0 aborts the whole request with an
				// error.
				if(canqty.compareTo(BigDecimal.ZERO)<=0 || canqty.compareTo(checkedqty) >0){
					throw new Exception("填写要装箱的数量不符合要求");
				}
				PackinInfo packinInfo = new PackinInfo();
				packinInfo.setIodtlid(eOTPackingV.getIodtlid());
				packinInfo.setBusitype(eOTPackingV.getComefrom());
				packinInfo.setGoodsqty(canqty);

				packinInfoList.add(packinInfo);
			}
			if(packinInfoList.size() == 0)return;

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("packinInfoList", packinInfoList);
			map.put("companyid", companyid);

			// The list of iodtlid, busitype and quantity entries goes in a single request.
			Courier resp = sendToServer("pinPacking", map, null);
			String result = (String) resp.getParamMap().get("result");

			if (result.equals("success")) {
				List resultList = (List) resp.getParamMap().get("resultList");
				if (resultList != null && resultList.size() > 0) {
					Boxup box = (Boxup) resultList.get(0);
					printbar(box.getBoxdocid());
					// Only the first returned box is printed and remembered in boxid.
					boxid = box.getBoxdocid();

					showMessage("提示", "装箱完成");
				} else {
					showMessage("错误", "没有装箱完成的记录数据");
				}

			} else {
				String message = (String) resp.getParamMap()
						.get("message");
				showMessage("错误", message);
			}

		} catch (Exception e) {
			// Validation and server exceptions both end up as an error dialog with the exception
			// message.
			showMessage("错误", e.getMessage());
		}
	}
	/**
	 * 打印表头箱单号条形码
	 *
	 * @param docid
	 */
	public void printbar(Long docid) {
		// Prints a box label by fetching the packing print plans from the server and running the
		// first one filtered to this box id; a null or empty id does nothing.
		if (ObjectHelper.isNULL(docid))
			return;

		List<Printplan> printplanlist = new ArrayList<Printplan>();

		Map<String, Object> params = new HashMap<String, Object>();
		// The plans are requested by this plan-group name.
		params.put("printTemplets", "装箱打印方案");
		Courier respCourier = sendToServer("getPrintTemplets", params, null);
		Map paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			String result = (String) paramMap.get("result");
			// A "failed" result or a missing parameter map stops without printing.
			if (result != null && result.equals("failed")) {
				return;
			}
		}else{
			return;
		}
		if (paramMap != null) {
			List<Printplan> roleopPrintlist = (List) paramMap.get("entitys");

			if ((roleopPrintlist != null) && (roleopPrintlist.size() > 0)) {

				for (Printplan roleopPrint : roleopPrintlist) {
					printplanlist.add(roleopPrint);
					// Every plan's template file is downloaded; a failed download is printed and
					// the plan is still used.
					try {
						DownloadUtil.downLoad("打印模板",
								"//打印方案", new String[] { roleopPrint
										.getFilename() });
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			} else {
				return;

			}

		}

		if (printplanlist.size() < 1)
			return;

		// Only the first plan is printed.
		Printplan printplan = printplanlist.get(0);
		String incolname = printplan.getIncolname();
		String sqlrules = printplan.getSqlrules();
		String sqlwheres = "1=1";
		if (!ObjectHelper.isNULL(sqlrules)) {
			sqlwheres = sqlrules;
		}
		if (!ObjectHelper.isNULL(incolname)) {
			// The filter is the plan's sqlrules, or "1=1", plus the id column test; e.g. with no
			// rules, column c and id 123 it reads "1=1 and c  in (123)".
			sqlwheres +=" and "+ incolname + "  in (" + docid + ")";
		}
		PrintUtil.printView(printplan, "", sqlwheres, true,checkView.getId());
	}

	/**
	 * Opens the checkable-task picker, restricted to the local check desk when one is configured,
	 * and loads the first chosen task through queryTask.
	 */
	private void queryCanCheckInfo() {
		CanCheckInfoPicker picker = new CanCheckInfoPicker();
		String checkdeskid=PropertiesUtil.getProperties("checkdeskid");//获得复核台
		if (checkdeskid != null && !checkdeskid.isEmpty()) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
					query.setProperties("deskid");
					// checkdeskid must be numeric, because Long.valueOf throws on any other text.
					query.setValue1(Long.valueOf(checkdeskid));
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					picker.appendExtraWheres(querylist);
		}
		picker.showView();
				List<CanCheckInfo> reultList = picker.getReultList();
				if (ObjectHelper.isNULL(reultList)) {
					return;
				} 
				// Only the first selected entry is used, and its desk position number is fed to
				// queryTask as if it had been typed.
				CanCheckInfo canCheckInfo = reultList.get(0);
				if (!ObjectHelper.isNULL(canCheckInfo)) {
					Long deskposid = canCheckInfo.getDeskposid();
					String deskposno = canCheckInfo.getDeskposno();
					inputfeild.setText(deskposno);
					queryTask();
		}
	}
	/**
	 *重新定位条码
	 */
	public void relocationBar(){
		// Selecting before focusing lets the next scan overwrite the field.
		inputfeild.selectAll();//全选中
		inputfeild.requestFocus();//定位到录入框
	}

	/*
	 *
	 * 根据拣货单装箱并打印箱号标签
	 *
	 */
	public void againPrintbar() {
	
		// Shows pick orders in a full-screen dialog and, on finish, packs the document behind the
		// selected pick order exactly as pack() does.
		final PickOrderTableForm pickOrderTableForm = new PickOrderTableForm(
				new EOTDataStore(), "pickOrder") {

			@Override
			protected Vector<String> getUnVisibleCommand() {
				addUnVisibleCommand(getNewFormObjectCommandId());
				addUnVisibleCommand(getDeleteCommandId());
				addUnVisibleCommand(getModifyCommandId());

				addUnVisibleCommand(getSaveCommandId());
				return super.getUnVisibleCommand();
			}

			@Override
			protected void registerCommands() {

			}
			@Override
			public List<HighQuery> appendExtraWheres() {
				List<HighQuery> list = super.appendExtraWheres();
				// Limits the list to pick orders with a desk and with no packer or the current
				// employee as packer.
				HighQuery h=HighQuery.createHighQuery("sql_wheres", " (boxmanid="+ErpClientUserManager.getEmployee().getEmployeeId()+" or boxmanid is null ) and model.deskid is not null");
				list.add(h);
				return list;
			}
		};
		 String salesidString=null;

				TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
					protected JComponent createDialogContentPane() {
						JComponent control = pickOrderTableForm.getControl();
						return control;
					}
					// Always returns true, so the dialog closes even when packing fails or no row
					// is selected; exceptions are only printed.
					protected boolean onFinish() {
						try {
							PickOrder pickOrder = (PickOrder)pickOrderTableForm.getSelectData();
							Long pickdocid = pickOrder.getPickdocid();
							String hql = " from PickOrder as t where t.pickdocid =:pickdocid";
							Map params = new HashMap();
							   	params.put("pickdocid",pickdocid);
							 
							// The pick order is reloaded from the database rather than taken from
							// the table row.
							List<PickOrder> dataList = BusiHelper.doSelectByHql(hql, params);
							if(dataList==null||dataList.size()==0){
								return  true;
							}
							pickOrder = (PickOrder) dataList.get(0);
							
								Long trid = pickOrder.getTrid();
							 
							 // The transport document behind the pick order supplies the document
							 // id (sourceid) and business type (comefrom); only its first row is
							 // used.
							 String sql = " select t.sourceid,t.comefrom from bms_tr_doc t where t.trid= :trid";
							 params =new HashMap();
							 params.put("trid", trid);
							 List doQueryOnClient =BusiHelper.doSelectBySql(sql, params);
							 if(doQueryOnClient.size() != 0){
								 Map map = (Map)doQueryOnClient.get(0);
								String salesidString = map.get("sourceid").toString();
								String comefrom =map.get("comefrom").toString();
								Map packmap= new HashMap();
								packmap.put("boxqty", BigDecimal.ONE);
								packmap.put("docid",salesidString);
								packmap.put("busitype",Long.valueOf(comefrom));

								// Same request and result handling as pack(), but with values
								// taken from the transport document instead of the header form.
								Courier resp =sendToServer("packing",packmap,null);
								String result =  (String)resp.getParamMap().get("result");
								if(result.equals("success")){
								    int count =  iORecordDetailTmpTableForm.getFinalEventList().size();
									if (count == 0) {
									//更新箱号输入框和商品输入框为空
						            trun_box.setText("");
						            inputfeild.setText("");
									//更新待复核任务表
						            iORecordDetailTmpTableForm.clearList();
									//清空详细信息容器的信息
									iORecordDetailTmpForm.revert();
								}
								
								List resultList =  (List)resp.getParamMap().get("resultList");
								if(resultList!=null&&resultList.size()>0){
									Boxup box = (Boxup)resultList.get(0);
									printbar(box.getBoxdocid());
									showMessage("提示", "装箱完成");	
								}else{
									showMessage("错误", "没有装箱完成的记录数据");	
								}
							}else{
								String message =  (String)resp.getParamMap().get("message");
								showMessage("错误", message);
							}
				
	
						
							}
				
						
						} catch (Exception e) {
								e.printStackTrace();
							}
							return true;
					}
					protected String getTitle() {
						return "根据拣货单装箱并打印条形码";

					}
				};
			  // The dialog is sized to the full screen.
			  dialog.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
	          // The table form listens to the dialog's property changes.
	          dialog.addPropertyChangeListener(pickOrderTableForm);
	          dialog.showDialog();
	}

	/**
	 * Lists the current employee's pack records in a full-screen dialog and reprints the chosen
	 * box's label.
	 */
	public void againexistsPrintbar() {
		final PackRecordTableForm packRecordTableForm = new PackRecordTableForm(
				new EOTDataStore(), "packRecord") {

			@Override
			protected Vector<String> getUnVisibleCommand() {
				addUnVisibleCommand(getNewFormObjectCommandId());
				addUnVisibleCommand(getDeleteCommandId());
				addUnVisibleCommand(getModifyCommandId());

				addUnVisibleCommand(getSaveCommandId());
				return super.getUnVisibleCommand();
			}

			
			@Override
			public List<HighQuery> appendExtraWheres() {
				List<HighQuery> list = super.appendExtraWheres();
				// Only pack records whose boxmanid is the logged-in employee are offered.
				HighQuery h=HighQuery.createHighQuery("boxmanid", ErpClientUserManager.getEmployee().getEmployeeId());
				list.add(h);
				return list;
			}
		};
		 String salesidString=null;

				TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
					protected JComponent createDialogContentPane() {
						JComponent control = packRecordTableForm.getControl();
						return control;
					}
					protected boolean onFinish() {
						try {
							// With no selected row the exception is printed, and the dialog still
							// closes because true is returned.
							PackRecord boxup = (PackRecord)packRecordTableForm.getSelectData();
							Long boxdocid=boxup.getBoxdocid();
							printbar(boxdocid);
							showMessage("提示", "补打装箱条码成功");

					
						
						} catch (Exception e) {
								e.printStackTrace();
							}
							return true;
					}
					protected String getTitle() {
						return "根据装箱记录补打条形码";

					}
				};
			  dialog.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
	          dialog.addPropertyChangeListener(packRecordTableForm);
	          dialog.showDialog();
	}

	/**
	 *一复核或者二复核时如果只需要复核一个出库细单，则可以直接一键复核代替复核并装箱的操作
	 *
	 */

	private void onekeycheck() {
		// Sends "onekeycheck" for the loaded document; a business type must be set even though
		// only docid is sent.
		Long busitype =(Long) checkQueryInfoForm.getPropertyValue("busitype");
		String docid = (String)checkQueryInfoForm.getPropertyValue("docid");
		if(busitype==null){
			showMessage("提示", "业务类型为空");
			return;
		}
			Map map = new HashMap();
			map.put("docid", docid);

		Courier resp =sendToServer("onekeycheck",map,null);
		// The response "result" is read as a Boolean flag.
		boolean result = (Boolean)resp.getParamMap().get("result");
		String message = (String) resp.getParamMap().get("message");
		// On success the table and entry field are cleared, while the header keeps the document;
		// when the result is false the panel is left unchanged.
		if(result){
			//更新待复核任务表
			iORecordDetailTmpTableForm.clearList();
			inputfeild.setText("");
			inputfeild.requestFocus();
		}

	}
	}
