/*
 * Groups two small holders: one for a code string, an image URL, a Bitmap and a View, and one for
 * an image string with a checked flag. Both are non-static inner classes, so each instance needs
 * an enclosing TempInfo02, as in outer.new TempImg(), and keeps a reference to it.
 */
package com.seltero.app.entitys;

import android.graphics.Bitmap;
import android.view.View;

public class TempInfo02 {
    public class TempQRcodeBannerInfo {
        String invitecode;
        String imageurl;

        View view;


        Bitmap qrcodeImage;


        /**
         * Sets everything except view, which stays null until setView is called.
         */
        public TempQRcodeBannerInfo(String invitecode, String imageurl, Bitmap qrcodeImage) {
            this.invitecode = invitecode;
            this.imageurl = imageurl;
            this.qrcodeImage = qrcodeImage;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public Bitmap getQrcodeImage() {
            return qrcodeImage;
        }

        public void setQrcodeImage(Bitmap qrcodeImage) {
            this.qrcodeImage = qrcodeImage;
        }
    }


    /**
     * Only the default constructor exists, so img starts null and isCheck false.
     */
    public class TempImg {
        String img;
        boolean isCheck;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
