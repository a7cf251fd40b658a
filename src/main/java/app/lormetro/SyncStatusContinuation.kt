package app.lormetro
