panel1,Panel,activity,#37474F,-,false
header_img_coins,ImageView,panel1,coin.png,-,false
header_lbl_co,Label,panel1,-,-,false
img_share,ImageView,activity,share.png,-,false
emti,Label,activity,#4E342E,-,false
