/*
 * Modal dialog for scanning a barcode and saving it on a goods item, which is preset from the
 * given detail row's goods. F1 or Finish checks that both a barcode and a goods are present, then
 * saves through BusiHelper.saveBarCode, shows the returned message and disposes the dialog. F2
 * clears the form and F4 cancels. Closing the window asks for confirmation first. Because the
 * dialog is modal, callers read isOk and getBarcode after setVisible returns.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import org.springframework.richclient.dialog.MessageDialog;

public class InputBarcodeFrame extends JDialog implements WindowListener{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts false. finishScanEcode, after its checks pass, and cancelEcode set it true; closing
	 * through the window button leaves it unchanged.
	 */
	private boolean ok = false;
	
	public static boolean DEBUG = false;  
	private GoodsBarcodeForm  goodsBarcodeForm;
	private GoodsBarcodeInfo  goodsBarcodeInfo;
	/**
	 * In the two-argument constructor this is assigned before initComponents, which reads it to
	 * preset the goods. The no-argument constructor leaves it null.
	 */
	private IORecordDetailTmp ioRecordDtlTmp = null;
	public InputBarcodeFrame(){
		initComponents();
		localCenter();
	}

	/**
	 * Centres using the 400x300 preferred size set in initComponents. For example, on a 1920x1080
	 * screen the dialog is placed at (760, 390).
	 */
	public void localCenter(){
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension preferredSize = this.getPreferredSize();
		double x = (screenSize.getWidth()-preferredSize.getWidth())/2;
		double y = (screenSize.getHeight()-preferredSize.getHeight())/2;
		this.setLocation((int)x,(int)y);	
	}
	
	public InputBarcodeFrame(Frame aFrame,IORecordDetailTmp ioRecordDtl){
		super(aFrame,"扫描货品条形码",true);
		ioRecordDtlTmp = ioRecordDtl;
		initComponents();
		localCenter();	
		// Set after initComponents so that the window close button goes through windowClosing's
		// confirmation instead of disposing at once.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.addWindowListener(this);
	}
	
	/**
	 * Field initializers run before any constructor body, so these actions already exist when
	 * initComponents wires them to buttons and keys.
	 */
	private Action finishAction = new AbstractAction(){
		public void actionPerformed(ActionEvent e){ 
			finishScanEcode();				
		}
	};
	private Action cancelAction = new AbstractAction(){
		public void actionPerformed(ActionEvent e){ 
			cancelEcode();				
		}
	};
	private Action clearAction = new AbstractAction(){
		public void actionPerformed(ActionEvent e){ 
			goodsBarcodeForm.revert();
		}
	};
	

	private void initComponents(){  
		this.setDefaultCloseOperation(2);
		
		this.setPreferredSize(new Dimension(400,300));
		
		this.setLayout(new BorderLayout());
				
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.setBorder(BorderFactory.createTitledBorder(""));
		goodsBarcodeInfo = new GoodsBarcodeInfo();
		if(ioRecordDtlTmp!=null){
			// Prefills the form with the goods of the detail's IORecordTmp; that record must be
			// non-null.
			goodsBarcodeInfo.setGoods(ioRecordDtlTmp.getIORecordTmp().getGoods());
		}
		goodsBarcodeForm = new GoodsBarcodeForm(goodsBarcodeInfo,"goodsBarcodeInfo");
		
		JComponent control = goodsBarcodeForm.getControl();
		control.setBorder(new EmptyBorder(10, 10, 10, 10));
	    jp.add(goodsBarcodeForm.getControl(), BorderLayout.NORTH);
	    
    	JPanel buttonjp = new JPanel();
    	buttonjp.setPreferredSize(new Dimension(10, 20));
    	buttonjp.add(getInputFinishButton());
    	buttonjp.add(getClearButton());
    	buttonjp.add(getCancelButton());
	    jp.add(buttonjp, BorderLayout.CENTER);
	    
		add(jp); 
		// Bound on the content pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the keys fire
		// while any field inside the dialog has focus.
		addKeyAction("finish", KeyEvent.VK_F1, finishAction);
		addKeyAction("clear", KeyEvent.VK_F2, clearAction);
		addKeyAction("cancel", KeyEvent.VK_F4, cancelAction);
	}
	private void addKeyAction(String name, int key, Action action){
		JComponent jcp = (JComponent)getContentPane();
		InputMap im = jcp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// The plain key with no modifiers, fired on press.
		KeyStroke keyctrly = KeyStroke.getKeyStroke(key, 0, false);
		im.put(keyctrly, name);
		jcp.getActionMap().put(name, action);
	}

	private JButton getCancelButton() {
	    JButton jb = new javax.swing.JButton();
	    jb.setText("取消(F4)");
	    jb.setFont(new Font("宋体", Font.BOLD, 13));
	    jb.setBounds(200, 100, 95, 25);
	    jb.addActionListener(cancelAction);
	    return jb;
	}
	private JButton getClearButton() {
	    JButton jb = new JButton();
	    jb.setText("清空(F2)");
	    jb.setFont(new Font("宋体", Font.BOLD, 13));
	    jb.setBounds(100, 260, 95, 25);
	    jb.addActionListener(clearAction);
	    return jb;
	}

	private JButton getInputFinishButton() {
		JButton jb = new javax.swing.JButton();
		jb.setText("完成(F1)");
	    jb.setFont(new Font("宋体", Font.BOLD, 13));
	    jb.setBounds(100, 100, 95, 25);
	    jb.addActionListener(finishAction);
	    return jb;
	}
	
	String errmessage="";
	
	

	public  boolean isNumeric(String str){ 
		   Pattern pattern = Pattern.compile("[0-9]*"); 
		   Matcher isNum = pattern.matcher(str);
		   if( !isNum.matches() ){
		       return false; 
		   } 
		   return true; 
	}

	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}
	
	/**
	 * The barcode is checked before the goods. Either one missing shows a notice and keeps the
	 * dialog open with ok unchanged.
	 */
	private void finishScanEcode() {	
		
		Goods goods = (Goods)goodsBarcodeForm.getPropertyValue("goods");		
		String barcode = this.getBarcode();
		if (barcode == null  || "".equals(barcode)) {
			JOptionPane.showMessageDialog(null, "没有扫描任何条码！", "", 
					 JOptionPane.INFORMATION_MESSAGE);
			return;			
		}
		if(goods==null || goods.getGoodsid()==null){
			JOptionPane.showMessageDialog(null, "请选择货品！", "", 
					 JOptionPane.INFORMATION_MESSAGE);
			return;	 
		}
		
		// Set before saving, so ok is true whatever message the save returns.
		this.ok = true;
		
		String savemessage= this.saveBarEcode(goods, barcode);
		
		MessageDialog dialog = new MessageDialog("提示",savemessage);
		dialog.showDialog();
		
		this.dispose(); 
	}

	public void windowActivated(WindowEvent arg0) {
		
	}

	public void windowClosed(WindowEvent arg0) {
		
	}

	/**
	 * Disposes only when OK is chosen; Cancel leaves the dialog open.
	 */
	public void windowClosing(WindowEvent arg0) {
		int option = JOptionPane.showConfirmDialog(InputBarcodeFrame.this, "您确定要关闭扫描窗口吗？", "提示", JOptionPane.OK_CANCEL_OPTION);
		if (option==JOptionPane.OK_OPTION){  
			this.dispose(); 
       }
	}

	public void windowDeactivated(WindowEvent arg0) {
		
	}

	public void windowDeiconified(WindowEvent arg0) {
		
	}

	public void windowIconified(WindowEvent arg0) {
		
	}

	public void windowOpened(WindowEvent arg0) {
		
	}
	
	public String getBarcode(){
		String barcode = (String)goodsBarcodeForm.getPropertyValue("barcode");
		return barcode;
	}
	
	private void cancelEcode() {
		goodsBarcodeForm.revert();
		this.ok = true;
		this.dispose();  		
	}
	
	/**
	 * Writes the barcode onto the passed Goods object itself and saves it as a one-element list.
	 * Missing input returns a fixed message without saving.
	 */
	public String saveBarEcode(Goods goods,String barcode){		

		if(goods==null || barcode==null || "".equals(barcode))
			return "没有输入货品";
		List<Goods> goodsList = new ArrayList<Goods>();		
		goods.setBarcode(barcode);
		goodsList.add(goods);
		String message = BusiHelper.saveBarCode(goodsList);
		return message ;		
	}
	
	/**
	 * Runs the dialog on its own with no detail row, prints the barcode if ok, then exits.
	 */
	public static void main(String[] args) {
		
		DEBUG = true;
		InputBarcodeFrame dlg = new InputBarcodeFrame(new JFrame(),null);
		dlg.pack();
		
		dlg.setVisible(true);
		
		if(!dlg.isOk()){
			
			return;
		}
			

		String barcode = dlg.getBarcode();	
						
		System.out.println(barcode);
		
		System.exit(0);
		
		
	}
}
