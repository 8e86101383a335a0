panelhelp,Panel,activity,#E0000000,-,false
help_chand_harf,ImageView,panelhelp,help40.png,-,false
help_one_correct,ImageView,panelhelp,help50.png,-,false
help_next_m,ImageView,panelhelp,help130.png,-,false
