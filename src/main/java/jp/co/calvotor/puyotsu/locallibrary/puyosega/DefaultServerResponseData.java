package jp.co.calvotor.puyotsu.locallibrary.puyosega;

import jp.co.calvotor.puyotsu.locallibrary.puyosega.text.Splitter;

/**
 * Server's response data
 */
public class DefaultServerResponseData {

    /**
     * Upper bound on parts when the error message field is split on '/'.
     */
    final protected static int ERROR_MSG_DELIMIT_MAX = 20;
    protected   String[]  pErrorMessage;
    /**
     * Upper bound on comma-separated fields; any further commas stay inside the last field.
     */
    final protected static int SERVER_MSG_DELIMIT_MAX = 16;
    protected   String[]  pData;
    protected   int       iErrorCode;

    // コンストラクタ
    public DefaultServerResponseData(){
        this.clean();
    }
    /**
     * 保存データの破棄
     **/
    public void clean(){
        // 0x7fff means no code has been parsed. With pData null, every getter throws instead of
        // returning it.
        iErrorCode    = 0x7fff ;
        pErrorMessage = null ;
        pData         = null ;
    }
    
    /**
     * 結果取得
     * <p>
     * 指定したインデックスの結果文字列を返す。
     * </p>
     * 
     * @param resultIndex 結果文字列のインデックス
     * @return 結果文字列
     */
    public String getData(final int resultIndex) {
        if (null == pData) {
            // データなし
            throw new RuntimeException("data is nothing!");
        }
        // An index past the end gives null; a negative index throws.
        if (pData.length <= resultIndex) {
            // 指定されたインデックスが無い
            return null;
        }
        // 指定されたインデックスの結果文字列を返す
        return pData[resultIndex];
    }
    
    /**
    *エラーコード取得
    *@return エラーコード
    */
   public int getErrorCode() {
       if (null == pData) {
           // データなし
           throw new RuntimeException("data is nothing!");
       }
       // エラーコードを取得する
       return iErrorCode;
   }
    
    /**
    * エラーメッセージ
    * <p>
    * スラッシュ区切りのエラーメッセージを返す。</br>
    * ＜注意＞</br>
    * 「ErrorCode」が100以上の場合に利用してください
    * </p>
    * 
    * @return エラーメッセージ
    */
   public String[] getErrorMessage() {
       if (null == pData) {
           // データなし
           throw new RuntimeException("data is nothing!");
       }
       // Codes below 100 carry no error message.
       if (getErrorCode() < 100) {
           // エラーメッセージないよ。
           return null;
       }
       // エラーメッセージを返す
       return pErrorMessage;
   }
   
   /**
   * www　URL
   * <p>
   * 3番目の result文字列を返す。
   * ＜注意＞
   * 「ErrorCode」が100以上の場合に利用してください
   * </p>
   * 
   * @return result文字列
   */
  public String getErrorWebToURL() {
      if (null == pData) {
          // データなし
          throw new RuntimeException("data is nothing!");
      }
      if (getErrorCode() < 100) {
          // Webはないよ。
          return null;
      }

      // The web URL is the third comma field, so a response with fewer than three fields gives
      // null.
      if (pData.length <= 2) {
          // 指定されたインデックスが無い
          return null;
      }

      // 返す
      return pData[2];
  }
  
  /**
  * サーバ内訳データを実体化
  * <p>
  * 文字列を保存フォーマットに合わせて実体化する
  * </p>
  * 
  * @param data サーバから取得した応答データ文字列
  */
 public void setData(final byte[] data) {
     // 分割
     String s ;
     // Bytes are decoded with the platform default charset.
     s      = new String( data ) ;
     // A trailing comma adds no empty field, because the splitter stops once it reaches the end of
     // the string.
     pData = Splitter.split(s , "," , SERVER_MSG_DELIMIT_MAX );

     // エラーコードの抽出
     try {
         // If the first field is missing or not numeric, all fields are reset and an exception is
         // thrown.
         iErrorCode =  Integer.parseInt( pData[ 0 ] ) ;
     }
     catch ( NumberFormatException | ArrayIndexOutOfBoundsException e ) {
         this.clean() ;
         throw new RuntimeException("error code is not numeric!");
     }
     //エラーメッセージ
     if( getErrorCode() >= 100  ) {
         
         // Field 1 is split on '/' into at most 20 parts.
         if ( pData.length <= 1 ) {
         // 指定されたインデックスが無い
             pErrorMessage = null ;
         }
         else {
             // 再分割
         
         pErrorMessage = Splitter.split(getData( 1 ), "/" , ERROR_MSG_DELIMIT_MAX );
         } 
         
     }
 }
}
