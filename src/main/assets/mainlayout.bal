panelbuy,Panel,activity,#263238,-,false
button_buycoin,Label,panelbuy,#EF6C00,خرید ۱۰۰ سکه,false
button1,Label,panelbuy,#EF6C00,خرید ۲۵۰ سکه,false
buttt2,Label,panelbuy,#EF6C00,خرید ۵۰۰ سکه,false
buttt3,Label,panelbuy,#EF6C00,خرید ۱۰۰۰ سکه,false
